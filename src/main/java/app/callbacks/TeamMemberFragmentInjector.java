package app.callbacks;

import androidx.fragment.app.Fragment;

/**
 * Hilt injector of the exhibitor's team member list ({@code HiltFragment} casts its component to it
 * and injects the {@code ExhibitorTeamMemberFragment}). The parameter is the fragment's supertype so
 * that the object graph ({@code AppGraph.FragmentGraph}) can implement it before that screen compiles.
 */
public interface TeamMemberFragmentInjector {
    void inject(Fragment fragment);
}
