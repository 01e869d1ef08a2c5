package com.torritra.application;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.google.gson.Gson;
import com.torritra.di.Store;
import com.torritra.socket.SocketViewModel;
import com.torritra.ui.activity.splash.SplashScreenActivity;
import com.torritra.wwcca.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import api.ApiService;
import app.database.TorritraDatabase;
import app.base2.MarkerBase;
import app.base2.MarkerBaseAlt;
import app.hilt.SplashScreenComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.AppSettings;

/**
 * The application's object graph, built by hand in place of Hilt's generated components: the
 * application component ({@link MarkerBaseAlt}), the activity-retained one ({@link MarkerBase}) and
 * the activity one, which hilt-android's component managers reach through their entry points.
 */
public final class AppGraph extends MarkerBaseAlt {

    /** System property that points the API at another server (tests and the start command). */
    public static final String BASE_URL_PROPERTY = "torritra.baseUrl";

    final TorritraApplicationClass application;
    final ApiService apiService;
    final TorritraDatabase database;
    final ViewModelProvider.Factory viewModelFactory;
    /** How each view model of the app is made from this graph. */
    final Map<Class<?>, Callable<? extends ViewModel>> viewModels = new HashMap<>();

    AppGraph(TorritraApplicationClass application) {
        this.application = application;
        // The preference singletons keep the first context's files: a new application binds them anew.
        app.datetime.SecurePrefs.instance = null;
        app.datetime.AppPrefs.instance = null;
        Store.useBaseUrl(System.getProperty(BASE_URL_PROPERTY, application.getString(R.string.base_url)));
        AppSettings.restore(application);
        apiService = new Retrofit.Builder()
                .baseUrl(Store.baseurl)
                .client(new OkHttpClient.Builder().addInterceptor(this::withAccessToken).build())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        database = Room.databaseBuilder(application, TorritraDatabase.class, TorritraDatabase.NAME).build();
        new DataGraph(apiService).register(this);
        viewModels.put(SocketViewModel.class, SocketViewModel::new);
        viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                Callable<? extends ViewModel> maker = viewModels.get(modelClass);
                if (maker == null) {
                    throw new IllegalArgumentException("No view model " + modelClass.getName());
                }
                try {
                    return modelClass.cast(maker.call());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }

    /** Each call carries the signed-in user's kept access token (Authorization), unless it names one itself. */
    private okhttp3.Response withAccessToken(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        app.datetime.SecurePrefs prefs = app.datetime.SecurePrefs.getInstance(application);
        String token = prefs == null ? "" : prefs.getString("AccessToken", "");
        okhttp3.Request request = chain.request();
        if (token == null || token.isEmpty() || request.header("Authorization") != null) return chain.proceed(request);
        return chain.proceed(request.newBuilder().header("Authorization", token).build());
    }

    @Override
    public void inject(TorritraApplicationClass application) {
        application.apiService = apiService;
        application.database = database;
        application.viewModelFactory = viewModelFactory;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return Retained::new;
    }

    /** Lives as long as an activity's view models. */
    final class Retained extends MarkerBase {
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityGraph(activity);
                }
            };
        }
    }

    /** The factory that answers the Hilt view model factories of activities and fragments. */
    DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application,
                Collections.emptySet(), null, Collections.singleton(viewModelFactory),
                Collections.singleton(viewModelFactory));
    }

    /**
     * One activity's injections; its default view model factory is the graph's, and it builds the
     * components of the Hilt fragments the activity hosts.
     */
    final class ActivityGraph extends app.base2.CommonActivityBase implements ActivityComponent, GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint, SplashScreenComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint, profile.ProfileActivityInjector,
            ui.callbacks.ExhibitorCentralComponent, profile.ProfileSectionsActivityInjector {
        final Activity activity;

        ActivityGraph(Activity activity) {
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return internalFactoryFactory();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentGraph(ActivityGraph.this, fragment);
                }
            };
        }

        @Override
        public void inject(SplashScreenActivity activity) {
            activity.viewModelFactory = viewModelFactory;
        }

        /** The profile takes its view models through the graph's factory; nothing else to inject. */
        @Override
        public void injectProfileActivity(com.torritra.ui.activity.profile.ProfileActivity activity) {
        }

        /** Exhibitor central takes its view models through the graph's factory; nothing else to inject. */
        @Override
        public void inject(com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity activity) {
        }

        /** The profile sections take their view models through the graph's factory; nothing else to inject. */
        @Override
        public void injectProfileSections(com.torritra.ui.activity.profile.ProfileSectionsActivity activity) {
        }
    }

    /**
     * One Hilt fragment's component: the fragment's default view model factory is the graph's.
     * The injector interfaces of the fragment bases (inject(screen)) join here as their screens come in.
     */
    public final class FragmentGraph extends app.base2.AllInterfacesBase implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            app.contest.feed.ActivityInjector, app.bottomsheet.SheetInjector, app.bottomsheet.DetailInjector,
            app.bottomsheet.BottomSheetBinder, app.ui.RoomComponent, app.ui.CallbackRegistry,
            app.ui.ServiceInjector, app.ui.ActivityInjector, app.callbacks.TeamMemberFragmentInjector,
            app.bottomsheet.OnRatingOwnerListener,
            app.contest.feed.FeedFragmentInjector,
            app.bottomsheet.BottomSheetInjector,
            app.ui.BaseFragmentInjector,
            app.ui.PlainFragmentInjector,
            app.ui.SimpleFragmentInjector,
            app.ui.LegacyFragmentInjector,
            app.ui.EventFragmentInjector,
            app.contest.feed.FragmentInjector,
            app.contest.feed.ListFragmentInjector,
            app.contest.feed.ComponentInjector,
            app.ui.FragmentInjector,
            app.callbacks.FragmentInjector,
            app.bottomsheet.HostInjector, app.bottomsheet.FragmentComponent {
        final ActivityGraph activityGraph;
        final Fragment fragment;

        FragmentGraph(ActivityGraph activityGraph, Fragment fragment) {
            this.activityGraph = activityGraph;
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return internalFactoryFactory();
        }

        // The other injectors of AllInterfacesBase (the first commit's fragment component) and of the
        // bottom-sheet bases: their screens declare nothing to inject either.
        @Override public void registerItemCallback(app.bottomsheet.ItemCallback callback) { }
        @Override public void bind(app.bottomsheet.InjectableBottomSheet sheet) { }
        @Override public void onResult(app.bottomsheet.RatingResult sheet) { }
        @Override public void inject(app.bottomsheet.ViewBottomSheet sheet) { }
        @Override public void inject(app.bottomsheet.HostFragment sheet) { }
        @Override public void injectFragmentComponent(app.bottomsheet.WebFragment sheet) { }
        @Override public void registerResultCallback(app.bottomsheet.PostDialogFragment fragment) { }
        @Override public void onCompleted(app.bottomsheet.CompletionResult sheet) { }
        @Override public void onOwnerReady(app.bottomsheet.InterestedUsersSheet sheet) { }
        @Override public void onSelected(app.bottomsheet.SelectionItem item) { }
        @Override public void register(app.ui.CommentsFragment fragment) { }
        @Override public void onAction(app.callbacks.ActionFragment fragment) { }
        @Override public void onComplete(app.callbacks.CompletionData data) { }
        @Override public void onResult(app.callbacks.ResultData data) { }
        @Override public void handle(app.callbacks.ExhibitorCentralFragment2 fragment) { }
        @Override public void inject(app.callbacks.ExhibitorAnalyticsFragment fragment) { }
        @Override public void inject(app.callbacks.ExhibitorPageFragment fragment) { }

        // The screens below take their view models through the graph's factory and declare nothing
        // to inject, so joining them is all there is to do.

        @Override
        public void injectActivity(app.contest.feed.ContestListFragment fragment) {
        }

        @Override
        public void injectFeedFragment(app.contest.feed.ContestListFragment2 fragment) {
        }

        @Override
        public void inject(app.bottomsheet.ProgressBottomSheet sheet) {
        }

        @Override
        public void inject(app.bottomsheet.LoginBottomSheet sheet) {
        }

        @Override
        public void bind(app.bottomsheet.SessionDetailBottomSheet sheet) {
        }

        @Override
        public void inject(app.ui.RoomListFragment fragment) {
        }

        @Override
        public void inject(app.ui.ActivityComponent activityComponent) {
        }

        @Override
        public void setCallback(app.ui.CallbackTarget callbackTarget) {
        }

        @Override
        public void inject(app.ui.ServiceComponent serviceComponent) {
        }

        @Override
        public void inject(app.ui.InjectedBaseFragment fragment) {
        }

        @Override
        public void inject(app.ui.InjectedPlainFragment fragment) {
        }

        @Override
        public void inject(app.ui.InjectedSimpleFragment fragment) {
        }

        @Override
        public void inject(app.ui.LegacyFragmentTarget fragment) {
        }

        @Override
        public void inject(app.ui.EventFragment fragment) {
        }

        @Override
        public void inject(app.ui.FragmentComponent fragmentComponent) {
        }

        @Override
        public void inject(app.ui.SessionTabsFragment fragment) {
        }

        @Override
        public void injectFragment(app.contest.feed.InjectableFragment fragment) {
        }

        @Override
        public void injectListFragment(app.contest.feed.ContestPagerFragment fragment) {
        }

        @Override
        public void injectComponent(app.contest.feed.CreateFeedFragment fragment) {
        }

        /** The exhibitor's team member list (app.callbacks.ExhibitorTeamMemberFragment). */
        @Override
        public void inject(Fragment fragment) {
        }

        /** The rating sheet (app.bottomsheet.RatingDialogFragment, on its base HiltBottomSheetSurface). */
        @Override
        public void onRatingOwnerReady(app.bottomsheet.RatingDialogFragment ratingDialogFragment) {
        }

        /** The about sheet (app.bottomsheet.AboutBottomSheet, on its base HiltBottomSheetFragment). */
        @Override
        public void inject(app.bottomsheet.AboutBottomSheet bottomSheet) {
        }

        /** The exhibitor's information page (app.callbacks.ExhibitorInfoFragment, on its base HiltBaseFragment). */
        @Override
        public void inject(app.callbacks.ExhibitorInfoFragment fragment) {
        }
    }
}
