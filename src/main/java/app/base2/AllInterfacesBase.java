/*
 * Merges dozens of bottom-sheet, form, UI, home, feed, callback, schedule, notification, lounge
 * and panel interfaces into one abstract type that declares nothing of its own. It also adds
 * Hilt's fragment ViewModel entry point and the GeneratedComponent marker. Code holding a
 * reference of this type can call the methods of any listed interface through it, and a non-null
 * instance can be cast to any of them without failure. Because the class is abstract and has an
 * empty body, a concrete subclass must implement every abstract method of every listed interface.
 */
package app.base2;

import bottomsheet.BottomSheetBase;
import app.bottomsheet.BottomSheetBinder;
import bottomsheet.BottomSheetCallbacks;
import bottomsheet.BottomSheetCloser;
import bottomsheet.BottomSheetFactory;
import app.bottomsheet.BottomSheetInjector;
import bottomsheet.BottomSheetOpener;
import bottomsheet.BottomSheetStateHolder;
import app.bottomsheet.DetailInjector;
import app.bottomsheet.ItemCallbackRegistrar;
import app.bottomsheet.ListenerBinder;
import app.bottomsheet.OnCompletedListener;
import app.bottomsheet.OnOwnerReadyListener;
import app.bottomsheet.OnRatingOwnerListener;
import app.bottomsheet.OnResultListener;
import app.bottomsheet.OnSelectionListener;
import app.bottomsheet.ResultCallbackRegistrar;
import app.bottomsheet.ViewInjector;

import meeting.ScheduleListener;

import form.FormCallbacks;
import form.FormHelper;
import form.FormListener;
import form.FormProvider;

import app.ui.ActivityHostComponent;
import app.ui.CallbackRegistry;
import app.ui.ComponentRegistry;
import app.ui.FragmentComponentBuilder;
import ui.FragmentHostBinder;
import app.ui.FragmentHostComponent;
import ui.FragmentHostInjector;
import ui.FragmentHostRegistry;
import ui.NavigationCallbacks;
import app.ui.RoomComponent;
import ui.RoomInjector;
import app.ui.ServiceInjector;
import ui.UiCallbacks;
import ui.UiHelper;
import ui.UiHost;

import home.HomeCallbacks;
import home.HomeListener;

import app.contest.feed.ComponentInjector;
import app.contest.feed.FeedFragmentInjector;
import app.contest.feed.ListFragmentInjector;

import feeds.FeedsUiHelper;

import app.callbacks.ActionListener;
import callbacks.CallbackBinder;
import callbacks.CallbackDispatcher;
import callbacks.CallbackHolder;
import callbacks.CallbackProvider;
import callbacks.CallbackReleaser;
import callbacks.CallbackRunner;
import callbacks.CallbackSetter;
import app.callbacks.CompletionListener;
import app.callbacks.ObserverInjector;
import app.callbacks.ResultHandler;
import app.callbacks.ResultListener;

import schedule.ScheduleHelper;
import schedule.ScheduleProvider;

import notification.NotificationHelper;

import lounge.LoungeBinder;
import lounge.LoungeCache;
import lounge.LoungeCallbacks;
import lounge.LoungeHandler;
import lounge.LoungeHelper;
import lounge.LoungeInjector;
import lounge.LoungeListener;
import lounge.LoungeScreen;
import lounge.LoungeScreenHelper;
import lounge.LoungeNavigator;
import lounge.LoungePresenter;
import lounge.LoungeProvider;
import lounge.LoungeRegistry;
import lounge.LoungeRunner;
import lounge.LoungeSetter;
import lounge.LoungeStore;
import lounge.LoungeBottomSheet;
import lounge.PreferenceStore;

import panel.PanelCallbacks;
import panel.PanelHelper;
import panel.PanelListener;

/**
 * The ActivityInjector and FragmentInjector interfaces from the ui, contest and callbacks packages
 * share simple names, so they are written with their package prefix. Java allows only one
 * single-type import per simple name. Where several listed interfaces declare the same method
 * signature with the same return type, one implementation covers all of them. Adding an interface
 * whose method matches an existing signature but returns an incompatible type would stop the class
 * from compiling. The Hilt types are named in full rather than imported.
 */
public abstract class AllInterfacesBase implements
        BottomSheetBase,
        ListenerBinder,
        BottomSheetCallbacks,
        ItemCallbackRegistrar,
        ResultCallbackRegistrar,
        OnCompletedListener,
        OnOwnerReadyListener,
        BottomSheetOpener,
        BottomSheetStateHolder,
        BottomSheetInjector,
        ViewInjector,
        BottomSheetFactory,
        OnResultListener,
        OnRatingOwnerListener,
        BottomSheetCloser,
        BottomSheetBinder,
        DetailInjector,
        OnSelectionListener,
        ScheduleListener,
        FormListener,
        FormHelper,
        FormProvider,
        FormCallbacks,
        UiHost,
        UiHelper,
        UiCallbacks,
        CallbackRegistry,
        NavigationCallbacks,
        ActivityHostComponent,
        FragmentHostComponent,
        FragmentComponentBuilder,
        ui.ActivityInjector,
        RoomComponent,
        RoomInjector,
        ComponentRegistry,
        ui.FragmentInjector,
        FragmentHostBinder,
        FragmentHostRegistry,
        ServiceInjector,
        FragmentHostInjector,
        HomeCallbacks,
        HomeListener,
        contest.ActivityInjector,
        contest.FragmentInjector,
        ListFragmentInjector,
        ComponentInjector,
        FeedFragmentInjector,
        FeedsUiHelper,
        CallbackHolder,
        callbacks.ActivityInjector,
        ObserverInjector,
        CallbackBinder,
        CallbackProvider,
        CallbackDispatcher,
        ResultListener,
        ActionListener,
        ResultHandler,
        CallbackRunner,
        CompletionListener,
        CallbackSetter,
        callbacks.FragmentInjector,
        CallbackReleaser,
        ScheduleProvider,
        ScheduleHelper,
        NotificationHelper,
        LoungeCallbacks,
        LoungeListener,
        LoungeProvider,
        LoungeHelper,
        LoungeRegistry,
        LoungeBinder,
        LoungeNavigator,
        PreferenceStore,
        LoungeCache,
        LoungePresenter,
        LoungeHandler,
        LoungeStore,
        LoungeBottomSheet,
        LoungeScreen,
        LoungeScreenHelper,
        LoungeInjector,
        LoungeRunner,
        LoungeSetter,
        PanelCallbacks,
        PanelListener,
        PanelHelper,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
