/*
 * Handles the result of a state call, delivered as a CommonResponse through an androidx Observer,
 * for one host activity and one user. On success it stores the parsed response on the host and
 * passes it to the optional listener. It then saves per-user defaults for time zone and base
 * language, but only when the origin screen is EventListActivity. Next it writes the event name,
 * welcome video, feature flags and labels, and on relogin the access token and login settings. It
 * ends by calling host.applyEventResponse. On error it passes the error to the listener and shows
 * the error message in a snackbar.
 */
package app.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.datetime.AppPrefs;
import app.datetime.DateUtilsKt;
import app.datetime.SecurePrefs;
import app.datetime.UiUtils;
import callback.StateCallListener;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.onboarding.Language;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.FeaturesItem;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.Timezone;
import com.torritra.wwcca.R;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Each handler is bound to one host, listener, origin screen and user through final fields.
 * Serving a different user or screen needs a new handler.
 */
public final class StateCallHandler implements Observer {

    /**
     * The host receives the parsed response in stateCallResponse and the welcome video in
     * lastText, and gets the final applyEventResponse call. Its own fromCommunity value is passed
     * back to it in that call.
     */
    public final BaseBindingActivity host;
    /**
     * May be null; both the success and error paths check it before calling.
     */
    public final StateCallListener listener;

    /**
     * Compared with "EventListActivity", ignoring case. Any other value, including null, skips the
     * time zone and language defaults but not the later steps.
     */
    public final String cameFrom;
    /**
     * Appended to preference keys so each user keeps separate values; userId 42 reads
     * "TimeZoneName_42" and writes "DefaultTimeZoneName_42".
     */
    public final int userId;
    /**
     * When true, the access token and login settings from the response may be saved before the
     * host applies the response.
     */
    public final boolean isRelogin;
    /**
     * Used only as the first argument of host.applyEventResponse; preferences and the snackbar go
     * through host instead.
     */
    public final Context context;

    public StateCallHandler(BaseBindingActivity host, StateCallListener listener,
                            String cameFrom,
                            int userId, boolean isRelogin, Context context) {
        this.host = host;
        this.listener = listener;
        this.cameFrom = cameFrom;
        this.userId = userId;
        this.isRelogin = isRelogin;
        this.context = context;
    }

    /**
     * Runs once per emitted response and branches only on whether the response carries an error.
     */
    @Override
    public void onChanged(Object obj) {
        // The observed value must be a CommonResponse; the raw Observer type does not check this
        // at compile time.
        CommonResponse response = (CommonResponse) obj;

        // A null error selects the success path, even when the success payload itself is null.
        if (response.getError() == null) {
            Success success = response.getSuccess();
            // A missing Success gives a null resData; every later step tests resData for null and
            // then writes null or skips.
            StateCallResponse resData = success == null ? null : (StateCallResponse) success.getData();

            // Stored first so that later reads of host.stateCallResponse return this same object.
            host.stateCallResponse = resData;

            // The listener runs before any preference is written, so preferences it reads still
            // hold values from earlier responses.
            if (listener != null) {
                listener.onSuccess(resData);
            }

            if (StringsKt.equals(cameFrom, "EventListActivity", true)) {

                AppPrefs timeZonePrefs = AppPrefs.getInstance(host);
                // The user's own zone choice, which takes priority over the event's zone.
                String timeZoneName = timeZonePrefs == null ? null : timeZonePrefs.getString("TimeZoneName_" + userId, "");

                // Without a user choice, the default becomes the event's zone name, or the app
                // time zone ID if the event has none.
                if (timeZoneName == null || timeZoneName.length() == 0) {
                    EventSettings eventSettings = resData == null ? null : resData.getEventSettings();
                    Timezone timezone = eventSettings == null ? null : eventSettings.getTimezone();
                    String eventTimeZoneName = timezone == null ? null : timezone.getName();
                    if (eventTimeZoneName != null && eventTimeZoneName.length() != 0) {
                        AppPrefs prefs = AppPrefs.getInstance(host);
                        if (prefs != null) {
                            prefs.putString("DefaultTimeZoneName_" + userId, eventTimeZoneName);
                        }
                    } else {
                        AppPrefs prefs = AppPrefs.getInstance(host);
                        if (prefs != null) {
                            prefs.putString("DefaultTimeZoneName_" + userId,
                                    DateUtilsKt.getAppTimeZone(host.getApplicationContext()).getID());
                        }
                    }
                } else {
                    // With a user choice, it is copied as the default; for example TimeZoneName_42
                    // = "Asia/Kolkata" makes DefaultTimeZoneName_42 the same.
                    AppPrefs prefs = AppPrefs.getInstance(host);
                    if (prefs != null) {
                        AppPrefs currentPrefs = AppPrefs.getInstance(host);
                        prefs.putString("DefaultTimeZoneName_" + userId,
                                currentPrefs == null ? null : currentPrefs.getString("TimeZoneName_" + userId, ""));
                    }
                }

                Collection<Language> languages = resData == null ? null : resData.getSupportedLanguages();
                // A null or empty language list leaves all three language keys untouched.
                if (languages != null && !languages.isEmpty()) {
                    AppPrefs shortCodePrefs = AppPrefs.getInstance(host);
                    String shortlang = shortCodePrefs == null ? "" : shortCodePrefs.getString("APP_LANGUAGE_SHORT_CODE_" + userId, "");
                    AppPrefs langIdPrefs = AppPrefs.getInstance(host);
                    String langId = langIdPrefs == null ? "" : langIdPrefs.getString("AppLanguageId_" + userId, "");
                    AppPrefs langPrefs = AppPrefs.getInstance(host);
                    String lang = langPrefs == null ? "" : langPrefs.getString("AppLanguage_" + userId, "");

                    // If any one of the three keys is empty, the base language rewrites every key
                    // it has a non-empty value for, including keys that were already set.
                    if (shortlang.length() == 0 || langId.length() == 0 || lang.length() == 0) {
                        //base language we need (default language)
                        Iterable<Language> supportedLanguages = resData == null ? null : resData.getSupportedLanguages();
                        Language language = null;
                        if (supportedLanguages != null) {
                            // Takes the first language whose isBase equals 1. If none matches,
                            // language stays null and nothing is written below.
                            for (Object element : supportedLanguages) {
                                if (Intrinsics.areEqual(
                                        ((Language) element).isBase(), 1)) {
                                    language = (Language) element;
                                    break;
                                }
                            }
                        }

                        String shortCode = language == null ? null : language.getShortCode();
                        // Each field is written only when non-empty; a base language with an empty
                        // id still saves its short code and native name.
                        if (shortCode != null && shortCode.length() != 0) {
                            // Create the shared preferences holder on first use
                            if (AppPrefs.instance == null) {
                                // The new holder gets its preferences file only here. Later calls
                                // reuse the same instance whatever Store.eventType holds by then.
                                AppPrefs.instance = new AppPrefs();
                                AppPrefs created = AppPrefs.instance;
                                if (created != null) {
                                    StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                                    TextAppendHelper.appendResourceString(host, R.string.TORRITRA_THEME, builder, '_');
                                    // The file name joins "TORRITRA_APP_", the TORRITRA_THEME
                                    // string appended by TextAppendHelper with '_', and
                                    // Store.eventType. Mode 0 opens the file as private to the
                                    // app.
                                    created.preferences = host.getSharedPreferences(builder.append(Store.eventType).toString(), 0);
                                }
                            }
                            // Read again from the static field, so this works whether the holder
                            // was just created or already existed.
                            AppPrefs appPrefs = AppPrefs.instance;
                            if (appPrefs != null) {
                                appPrefs.putString("APP_LANGUAGE_SHORT_CODE_" + userId, language == null ? null : language.getShortCode());
                            }
                        }

                        String id = language == null ? null : language.getId();
                        if (id != null && id.length() != 0) {
                            if (AppPrefs.instance == null) {
                                AppPrefs.instance = new AppPrefs();
                                AppPrefs created = AppPrefs.instance;
                                if (created != null) {
                                    StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                                    TextAppendHelper.appendResourceString(host, R.string.TORRITRA_THEME, builder, '_');
                                    created.preferences = host.getSharedPreferences(builder.append(Store.eventType).toString(), 0);
                                }
                            }
                            AppPrefs appPrefs = AppPrefs.instance;
                            if (appPrefs != null) {
                                appPrefs.putString("AppLanguageId_" + userId, language == null ? null : language.getId());
                            }
                        }

                        String nativeName = language == null ? null : language.getNativeName();
                        if (nativeName != null && nativeName.length() != 0) {
                            if (AppPrefs.instance == null) {
                                AppPrefs.instance = new AppPrefs();
                                AppPrefs created = AppPrefs.instance;
                                if (created != null) {
                                    StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                                    TextAppendHelper.appendResourceString(host, R.string.TORRITRA_THEME, builder, '_');
                                    created.preferences = host.getSharedPreferences(builder.append(Store.eventType).toString(), 0);
                                }
                            }
                            AppPrefs appPrefs = AppPrefs.instance;
                            if (appPrefs != null) {
                                appPrefs.putString("AppLanguage_" + userId, language == null ? null : language.getNativeName());
                            }
                        }
                    }
                }
            }

            // Reads the same keys and writes the same defaults from the same resData as the block
            // above, under the same cameFrom condition.
            if (StringsKt.equals(cameFrom, "EventListActivity", true)) {

                AppPrefs timeZonePrefs = AppPrefs.getInstance(host);
                String timeZoneName = timeZonePrefs == null ? null : timeZonePrefs.getString("TimeZoneName_" + userId, "");

                if (timeZoneName == null || timeZoneName.length() == 0) {
                    EventSettings eventSettings = resData == null ? null : resData.getEventSettings();
                    Timezone timezone = eventSettings == null ? null : eventSettings.getTimezone();
                    String eventTimeZoneName = timezone == null ? null : timezone.getName();
                    if (eventTimeZoneName != null && eventTimeZoneName.length() != 0) {
                        AppPrefs prefs = AppPrefs.getInstance(host);
                        if (prefs != null) {
                            prefs.putString("DefaultTimeZoneName_" + userId, eventTimeZoneName);
                        }
                    } else {
                        AppPrefs prefs = AppPrefs.getInstance(host);
                        if (prefs != null) {
                            prefs.putString("DefaultTimeZoneName_" + userId,
                                    DateUtilsKt.getAppTimeZone(host.getApplicationContext()).getID());
                        }
                    }
                } else {
                    AppPrefs prefs = AppPrefs.getInstance(host);
                    if (prefs != null) {
                        AppPrefs currentPrefs = AppPrefs.getInstance(host);
                        prefs.putString("DefaultTimeZoneName_" + userId,
                                currentPrefs == null ? null : currentPrefs.getString("TimeZoneName_" + userId, ""));
                    }
                }

                Collection<Language> languages = resData == null ? null : resData.getSupportedLanguages();
                // Same rule as above: nothing is written for a null or empty language list.
                if (languages != null && !languages.isEmpty()) {
                    AppPrefs shortCodePrefs = AppPrefs.getInstance(host);
                    String shortlang = shortCodePrefs == null ? "" : shortCodePrefs.getString("APP_LANGUAGE_SHORT_CODE_" + userId, "");
                    AppPrefs langIdPrefs = AppPrefs.getInstance(host);
                    String langId = langIdPrefs == null ? "" : langIdPrefs.getString("AppLanguageId_" + userId, "");
                    AppPrefs langPrefs = AppPrefs.getInstance(host);
                    String lang = langPrefs == null ? "" : langPrefs.getString("AppLanguage_" + userId, "");

                    // Any empty key again triggers a rewrite from the base language.
                    if (shortlang.length() == 0 || langId.length() == 0 || lang.length() == 0) {
                        //base language we need (default language)
                        Iterable<Language> supportedLanguages = resData == null ? null : resData.getSupportedLanguages();
                        Language language = null;
                        if (supportedLanguages != null) {
                            // The first language with isBase equal to 1 wins; with none, no
                            // language key is written.
                            for (Object element : supportedLanguages) {
                                if (Intrinsics.areEqual(
                                        ((Language) element).isBase(), 1)) {
                                    language = (Language) element;
                                    break;
                                }
                            }
                        }

                        String shortCode = language == null ? null : language.getShortCode();
                        if (shortCode != null && shortCode.length() != 0) {
                            if (AppPrefs.instance == null) {
                                // Created the same way as in the block above, with a file named
                                // from TORRITRA_THEME and Store.eventType.
                                AppPrefs.instance = new AppPrefs();
                                AppPrefs created = AppPrefs.instance;
                                if (created != null) {
                                    StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                                    TextAppendHelper.appendResourceString(host, R.string.TORRITRA_THEME, builder, '_');
                                    created.preferences = host.getSharedPreferences(builder.append(Store.eventType).toString(), 0);
                                }
                            }
                            AppPrefs appPrefs = AppPrefs.instance;
                            if (appPrefs != null) {
                                appPrefs.putString("APP_LANGUAGE_SHORT_CODE_" + userId, language == null ? null : language.getShortCode());
                            }
                        }

                        String id = language == null ? null : language.getId();
                        if (id != null && id.length() != 0) {
                            if (AppPrefs.instance == null) {
                                AppPrefs.instance = new AppPrefs();
                                AppPrefs created = AppPrefs.instance;
                                if (created != null) {
                                    StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                                    TextAppendHelper.appendResourceString(host, R.string.TORRITRA_THEME, builder, '_');
                                    created.preferences = host.getSharedPreferences(builder.append(Store.eventType).toString(), 0);
                                }
                            }
                            AppPrefs appPrefs = AppPrefs.instance;
                            if (appPrefs != null) {
                                appPrefs.putString("AppLanguageId_" + userId, language == null ? null : language.getId());
                            }
                        }

                        String nativeName = language == null ? null : language.getNativeName();
                        if (nativeName != null && nativeName.length() != 0) {
                            if (AppPrefs.instance == null) {
                                AppPrefs.instance = new AppPrefs();
                                AppPrefs created = AppPrefs.instance;
                                if (created != null) {
                                    StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                                    TextAppendHelper.appendResourceString(host, R.string.TORRITRA_THEME, builder, '_');
                                    created.preferences = host.getSharedPreferences(builder.append(Store.eventType).toString(), 0);
                                }
                            }
                            AppPrefs appPrefs = AppPrefs.instance;
                            if (appPrefs != null) {
                                appPrefs.putString("AppLanguage_" + userId, language == null ? null : language.getNativeName());
                            }
                        }
                    }
                }
            }

            // host.stateCallResponse was set to resData above, so this is the event name from this
            // response.
            String eventName = host.stateCallResponse == null ? null : host.stateCallResponse.getEventName();
            if (eventName != null && eventName.length() != 0) {
                // SecurePrefs names its file from the app_name string, not TORRITRA_THEME as
                // AppPrefs does.
                if (SecurePrefs.instance == null) {
                    // Built like the AppPrefs holder but named from the app_name string, so its
                    // values go to a separate preferences file.
                    SecurePrefs.instance = new SecurePrefs();
                    SecurePrefs created = SecurePrefs.instance;
                    if (created != null) {
                        StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                        TextAppendHelper.appendResourceString(host, io.agora.rtc.R.string.app_name, builder, '_');
                        created.preferences = host.getSharedPreferences(builder.append(Store.eventType).toString(), 0);
                    }
                }
                SecurePrefs securePrefs = SecurePrefs.instance;
                if (securePrefs != null) {
                    // Skipped for a null or empty name, so the previous EVENT_NAME stays in place.
                    securePrefs.putString("EVENT_NAME", host.stateCallResponse == null ? null : host.stateCallResponse.getEventName());
                }
            }

            EventSettings hostSettings = host.stateCallResponse == null ? null : host.stateCallResponse.getEventSettings();
            String welcomeVideo = hostSettings == null ? null : hostSettings.getWelcomeVideo();
            // lastText changes only when the response has a non-empty welcome video; otherwise the
            // host keeps its earlier value.
            if (welcomeVideo != null && welcomeVideo.length() != 0) {
                EventSettings latestSettings = host.stateCallResponse == null ? null : host.stateCallResponse.getEventSettings();
                String latestVideo = latestSettings == null ? null : latestSettings.getWelcomeVideo();
                host.lastText = latestVideo == null ? "" : latestVideo;
            }

            List<FeaturesItem> features = resData == null ? null : resData.getFeatures();
            // With no features, none of the flags or labels below are written, and values from
            // earlier responses remain.
            if (features != null && !features.isEmpty()) {

                boolean mIsShowIndustries = false;
                boolean mIsShowLookingFor = false;
                boolean mIsShowInterest = false;

                int featureCount = features.size();
                // The guard keeps the do-while from reading index 0 of an empty list; it runs from
                // 0 through featureCount - 1.
                if (featureCount > 0) {
                    int i = 0;
                    do {
                        int i2 = i;
                        i++;

                        FeaturesItem item = features.get(i2);
                        String type = item == null ? null : item.getType();
                        String active = item == null ? null : item.isActive();

                        // Matches a type that contains the word, ignoring case, with active equal
                        // to "YES" in any case. The else-if chain lets one item set at most one
                        // flag, so "industry_interest" with "yes" sets only industries.
                        if (type != null && StringsKt.contains(type, "Industry", true)
                                && StringsKt.equals(active, "YES", true)) {
                            mIsShowIndustries = true;
                        } else if (type != null && StringsKt.contains(type, "looking_for", true)
                                && StringsKt.equals(active, "YES", true)) {
                            mIsShowLookingFor = true;
                        } else if (type != null && StringsKt.contains(type, "Interest", true)
                                && StringsKt.equals(active, "YES", true)) {
                            mIsShowInterest = true;
                        }
                    } while (i < featureCount);
                }

                // Flags start false and are only set to true, so each is saved as false unless
                // some active item matched.
                SecurePrefs industriesPrefs = SecurePrefs.getInstance(host);
                if (industriesPrefs != null) {
                    industriesPrefs.putBoolean("IS_SHOW_INDUSTRIES", mIsShowIndustries);
                }
                SecurePrefs requiredPrefs = SecurePrefs.getInstance(host);
                if (requiredPrefs != null) {
                    // The mandatory value is saved as the response gives it, or null when resData
                    // is null.
                    requiredPrefs.putString("IS_INDUSTRIES_REQUIRED", resData == null ? null : resData.isIndustryMandatory());
                }
                SecurePrefs lookingForPrefs = SecurePrefs.getInstance(host);
                if (lookingForPrefs != null) {
                    lookingForPrefs.putBoolean("IS_SHOW_LOOKING_FOR", mIsShowLookingFor);
                }
                SecurePrefs interestsPrefs = SecurePrefs.getInstance(host);
                if (interestsPrefs != null) {
                    interestsPrefs.putBoolean("IS_SHOW_INTERESTS_TAB", mIsShowInterest);
                }

                FeaturesItem industryItem = null;
                // Uses an exact case-insensitive match, unlike the contains check above, and
                // ignores active. "Industry_list" sets the flag but leaves the label null.
                for (FeaturesItem element : features) {
                    if (element != null && element.getType() != null
                            && StringsKt.equals(element.getType(), "Industry", true)) {
                        industryItem = element;
                        break;
                    }
                }
                if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = new SecurePrefs();
                    SecurePrefs created = SecurePrefs.instance;
                    if (created != null) {
                        StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                        TextAppendHelper.appendResourceString(host, io.agora.rtc.R.string.app_name, builder, '_');
                        created.preferences = host.getSharedPreferences(builder.append(Store.eventType).toString(), 0);
                    }
                }
                SecurePrefs labelPrefs = SecurePrefs.instance;
                if (labelPrefs != null) {
                    // Saves null when no feature has type "Industry", replacing any earlier label.
                    labelPrefs.putString("INDUSTRY_LABEL", industryItem == null ? null : industryItem.getName());
                }

                FeaturesItem interestItem = null;
                // First item whose type is exactly "Interest", ignoring case; its active value is
                // not checked.
                for (FeaturesItem element : features) {
                    if (element != null && element.getType() != null
                            && StringsKt.equals(element.getType(), "Interest", true)) {
                        interestItem = element;
                        break;
                    }
                }
                if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = new SecurePrefs();
                    SecurePrefs created = SecurePrefs.instance;
                    if (created != null) {
                        StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                        TextAppendHelper.appendResourceString(host, io.agora.rtc.R.string.app_name, builder, '_');
                        created.preferences = host.getSharedPreferences(builder.append(Store.eventType).toString(), 0);
                    }
                }
                SecurePrefs tabPrefs = SecurePrefs.instance;
                if (tabPrefs != null) {
                    // Saves null when no feature has type "Interest".
                    tabPrefs.putString("INTEREST_TAB_NAME", interestItem == null ? null : interestItem.getName());
                }
            }


            if (isRelogin) {
                // Without an access token in the response, no login data is saved and the host is
                // still updated.
                if ((resData == null ? null : resData.getAccessToken()) != null) {
                    SecurePrefs tokenPrefs = SecurePrefs.getInstance(host);
                    String savedToken = tokenPrefs == null ? null : tokenPrefs.getString("AccessToken", "");
                    // A stored token is kept. The token and the four settings below are written
                    // only when the saved AccessToken is empty.
                    if (Objects.requireNonNull(savedToken).length() == 0) {
                        Objects.requireNonNull(SecurePrefs.getInstance(host)).putString("AccessToken", resData.getAccessToken());
                        SecurePrefs restrictPrefs = SecurePrefs.getInstance(host);
                        if (restrictPrefs != null) {
                            // Unlike the feature checks, this comparison is case-sensitive, so
                            // "yes" yields false.
                            restrictPrefs.putBoolean("RESTRICT_LOGIN", Intrinsics.areEqual(resData.isOtpLogin(), "YES"));
                        }
                        SecurePrefs eventTypePrefs = SecurePrefs.getInstance(host);
                        if (eventTypePrefs != null) {
                            eventTypePrefs.putString("EVENT_TYPE", resData.getEventType());
                        }
                        SecurePrefs brandingPrefs = SecurePrefs.getInstance(host);
                        if (brandingPrefs != null) {
                            EventSettings brandingSettings = resData.getEventSettings();
                            // Branding is on only when isPoweredBy equals 1; missing event
                            // settings give false.
                            brandingPrefs.putBoolean("IS_TORRITRA_BRANDING_ON",
                                    brandingSettings == null ? false
                                            : Intrinsics.areEqual(brandingSettings.isPoweredBy(), 1));
                        }
                        EventSettings loginSettings = resData.getEventSettings();
                        // Same rule as branding: true only when isSingleDeviceLogin equals 1.
                        boolean singleDeviceLogin = loginSettings == null ? false
                                : Intrinsics.areEqual(loginSettings.isSingleDeviceLogin(), 1);
                        SecurePrefs singleDevicePrefs = SecurePrefs.getInstance(host);
                        if (singleDevicePrefs != null) {
                            singleDevicePrefs.putBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", singleDeviceLogin);
                        }
                    }
                }
                // Both branches end with this call after every preference write, so the host reads
                // the updated values.
                host.applyEventResponse(context, resData, host.fromCommunity);
            } else {
                host.applyEventResponse(context, resData, host.fromCommunity);
            }
        } else {
            // The listener gets the raw error before the user sees any message.
            if (listener != null) {
                listener.onError(response.getError());
            }

            // The text comes from the whole response, not only from the error object passed to the
            // listener.
            String errorMsg = ErrorMessageExtractor.getErrorMessage(response);

            // Shown on the host window's decor view, so it does not depend on any particular
            // layout inside the activity.
            UiUtils.showSnackbar(UiUtils.INSTANCE, host, errorMsg, (ViewGroup) host.getWindow().getDecorView(),
                    3000, false, false, 48);
        }
    }


}
