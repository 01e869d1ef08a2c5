package app.base2;

/**
 * Holds no members; it only joins the three listed interfaces into one type.
 */
public abstract class MarkerBase implements
        zg.a_2,
        ch.a_2.a_3,
        eh.a_2 {
}
