/*
 * Joins many activity-level callback, listener, helper, observer and component interfaces into one
 * abstract type with no members of its own. It also adds Hilt's activity ViewModel entry point,
 * its fragment-component builder entry point and the GeneratedComponent marker.
 */
package app.base2;

import base.ActivityCallbacks;
import base.ActivityListener;

import feed.FeedCallbacks;
import feed.FeedListener;

import mainactivity.MainObserver;

import hilt.HiltCallbacks;

import observer.ObserverHandler;

import listeners.UiListener;

import config.ConfigCallbacks;
import config.ConfigListener;

import eventlist.EventListCallbacks;

import general.GeneralCallbacks;

import helper.HelperCallbacks;

import feeditem.FeedItemHelper;
import feeditem.FeedItemListener;
import feeditem.FeedItemObserver;

import profile.ProfileCallbacks;
import profile.ProfileSectionsComponent;

import session.SessionCallbacks;

import alerts.NotificationCallbacks;

import agenda.ScheduleCallbacks;

import player.PlayerCallbacks;

import route.RouteCallbacks;
import route.RoutePresenter;

import search.SearchCallbacks;

import exhibitor.ExhibitorCentralComponent;

/**
 * A concrete subclass must supply every abstract method of all listed interfaces. One method can
 * satisfy a signature shared by several of them, but two interfaces with the same signature and
 * clashing return types could not both be listed.
 */
public abstract class CommonActivityBase implements
        ActivityCallbacks,
        ActivityListener,
        ObserverHandler,
        ConfigCallbacks,
        ConfigListener,
        EventListCallbacks,
        ExhibitorCentralComponent,
        FeedListener,
        FeedCallbacks,
        GeneralCallbacks,
        HelperCallbacks,
        FeedItemHelper,
        FeedItemListener,
        FeedItemObserver,
        MainObserver,
        UiListener,
        ProfileCallbacks,
        ProfileSectionsComponent,
        SessionCallbacks,
        NotificationCallbacks,
        ScheduleCallbacks,
        PlayerCallbacks,
        HiltCallbacks,
        RouteCallbacks,
        RoutePresenter,
        SearchCallbacks,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
