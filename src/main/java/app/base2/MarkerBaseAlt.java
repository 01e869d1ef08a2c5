package app.base2;

/**
 * Holds no members; it only joins ApplicationComponent with the two other listed interfaces.
 */
public abstract class MarkerBaseAlt implements
        ApplicationComponent,
        ch.b_2.c_2,
        eh.a_2 {
}
