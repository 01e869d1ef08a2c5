package app.ui;

/** The injector HiltBaseCompatFragment (the Hilt base of RoomListFragment) asks its component for. */
public interface RoomComponent {
    void inject(RoomListFragment fragment);
}
