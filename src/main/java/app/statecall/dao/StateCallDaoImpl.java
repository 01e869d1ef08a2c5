/*
 * Maps StateCallResponse objects to and from rows of the StateCall table through Room, and returns
 * each operation as an RxJava source that does its work only when subscribed. Writing goes through
 * one insertion adapter whose bind() flattens the response into 76 positional columns: its own
 * fields, plus nested EventSettings with Timezone, Gdpr with three consentData parts, and
 * SponsorAdsData. List fields are turned into text by ListConverters. getByEventId reverses the
 * mapping with StateCallConverters and rebuilds a nested object only when its columns hold a
 * value. insert and deleteAll each run their statement inside a transaction on the shared
 * RoomDatabase.
 */
package app.statecall.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.onboarding.Language;
import com.torritra.models.statecall.CommunityBannerItem;
import com.torritra.models.statecall.CommunitySettingItem;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.FeaturesItem;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.MemberGroupItem;
import com.torritra.models.statecall.MobileTabItem;
import com.torritra.models.statecall.SponsorAdsData;
import com.torritra.models.statecall.SponsorAdsMain;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.Timezone;
import com.torritra.models.statecall.UserConsentItem;
import com.torritra.models.statecall.WebTabItem;
import com.torritra.models.statecall.consentData;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements StateCallDao on one RoomDatabase. The constructor builds two reusable statement
 * helpers, while getByEventId builds its read query afresh on each call. None of the returned
 * Maybe or Single sources touches the database until it is subscribed. Each subscription repeats
 * the work, so subscribing twice to one insert result runs the insert twice.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StateCallDaoImpl implements StateCallDao {
  // Shared by all three operations. insert and deleteAll open and close their transactions on it,
  // and getByEventId queries through it via DBUtil.
  public final RoomDatabase database;

  // Holds the compiled INSERT OR REPLACE statement. On every path, its bind() gives each of the 76
  // placeholders either a value or NULL, including when a nested object is missing.
  public final EntityInsertionAdapter<StateCallResponse> __insertAdapterOfStateCallResponse;

  // Wraps DELETE FROM StateCall. acquire() hands out the compiled statement and release() hands it
  // back, so later deleteAll runs can reuse it.
  public final SharedSQLiteStatement __deleteAdapter;

  // Stores the database and creates the two statement helpers. No SQL runs here; the helpers
  // supply their SQL text through createQuery when a statement is needed.
  public StateCallDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // createQuery supplies the SQL text and bind copies one StateCallResponse into the
    // placeholders. insertAndReturnId uses both for the entity passed to insert.
    this.__insertAdapterOfStateCallResponse = new EntityInsertionAdapter<StateCallResponse>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholders must stay the same length, 76 each, and bind index
        // n in bind() fills the nth column. For example, index 35 is eventSettingsfbHandle, 68 is
        // eventSettingstimezoneid, 69 is gdpruserConsent and 76 is sponsorAdsDatamainAd. OR
        // REPLACE makes a row that collides on a key or unique constraint be deleted and written
        // whole, so fields that are null on the new entity overwrite stored values with NULL.
        return "INSERT OR REPLACE INTO `StateCall` (`flag`,`leaderboardAwardText`,`showWebChat`,`isOtpLogin`,`eventData`,`otpType`,`communityUrl`,`isNewDashboard`,`isPhysicalMeet`,`features`,`isLookingForMandatory`,`isIndustryMandatory`,`showWebNotification`,`showWebLeaderbard`,`mobileTab`,`eventType`,`communitySetting`,`isSsoConnected`,`otpIdName`,`videoLength`,`memberGroup`,`isInterestMandatory`,`webTab`,`message`,`showSessionTabStream`,`accessToken`,`leaderboardAwardTitle`,`eventId`,`eventName`,`isWebappMultiskinSupport`,`communityBanner`,`previewData`,`otpIdType`,`supportedLanguages`,`eventSettingsfbHandle`,`eventSettingstwitterUrl`,`eventSettingswelcomeVideo`,`eventSettingsdescription`,`eventSettingsendTimeMilli`,`eventSettingsisNewDashboard`,`eventSettingsisProductTour`,`eventSettingswebsiteUrl`,`eventSettingsisSingleDeviceLogin`,`eventSettingsfbUrl`,`eventSettingsyoutubeLink`,`eventSettingsisShowTorritraFooterBranding`,`eventSettingsid`,`eventSettingsisOtp`,`eventSettingswebappThemeSettingId`,`eventSettingsvideoLength`,`eventSettingsisZoomPopup`,`eventSettingstwitterHashtag`,`eventSettingslinkedUrl`,`eventSettingscommunityLoginBanner`,`eventSettingscommunityColorId`,`eventSettingsisSystem`,`eventSettingsstartTimeMilli`,`eventSettingsorganiserId`,`eventSettingsisPoweredBy`,`eventSettingsname`,`eventSettingsinstagramUrl`,`eventSettingsisOpenSessionInNewTab`,`eventSettingsisShowEventDate`,`eventSettingstimezonecountry`,`eventSettingstimezoneminutes`,`eventSettingstimezonename`,`eventSettingstimezonedescription`,`eventSettingstimezoneid`,`gdpruserConsent`,`gdprtermsConditionslabel`,`gdprtermsConditionslink`,`gdprprivacyPolicylabel`,`gdprprivacyPolicylink`,`gdprcookiePolicylabel`,`gdprcookiePolicylink`,`sponsorAdsDatamainAd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // insertAndReturnId calls this with the statement built from createQuery. It walks the
      // entity in column order, starting at index 1, and each branch binds exactly one index,
      // which keeps the positions in step with the column list.
      @Override
      public void bind(SupportSQLiteStatement statement, StateCallResponse entity) {
        // Nullable text fields follow one pattern: a null getter result becomes SQL NULL, and
        // anything else is bound as text. Flag-like fields such as isOtpLogin are strings here, so
        // a value like "1" is stored as text, not as an integer.
        if (entity.getFlag() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFlag());
        }
        if (entity.getLeaderboardAwardText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLeaderboardAwardText());
        }
        if (entity.getShowWebChat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getShowWebChat());
        }
        if (entity.isOtpLogin() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.isOtpLogin());
        }
        // ListConverters.fromList first turns the list into one string, and that string is stored
        // as text; a null result stores NULL. The same two steps apply to features, mobileTab,
        // communitySetting, memberGroup, webTab, communityBanner, supportedLanguages, the gdpr
        // userConsent list and the sponsor mainAd list. On reading, a matching StateCallConverters
        // method turns the text back into a list.
        final String _tmp = ListConverters.fromList(entity.getEventData());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getOtpType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOtpType());
        }
        if (entity.getCommunityUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCommunityUrl());
        }
        // This is the top-level isNewDashboard in column 8. EventSettings has its own
        // isNewDashboard in column 40, and likewise videoLength appears twice, in columns 20 and
        // 50.
        if (entity.isNewDashboard() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.isNewDashboard());
        }
        if (entity.isPhysicalMeet() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.isPhysicalMeet());
        }
        final String _tmp_1 = ListConverters.fromList(entity.getFeatures());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        if (entity.isLookingForMandatory() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.isLookingForMandatory());
        }
        if (entity.isIndustryMandatory() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.isIndustryMandatory());
        }
        if (entity.getShowWebNotification() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getShowWebNotification());
        }
        if (entity.getShowWebLeaderbard() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getShowWebLeaderbard());
        }
        final String _tmp_2 = ListConverters.fromList(entity.getMobileTab());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        if (entity.getEventType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getEventType());
        }
        final String _tmp_3 = ListConverters.fromList(entity.getCommunitySetting());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_3);
        }
        // isSsoConnected is the only Boolean among the top-level fields. It is stored as an
        // integer, true as 1 and false as 0. A null value stays null instead of defaulting to
        // false.
        final Integer _tmp_4;
        if (entity.isSsoConnected() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isSsoConnected() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_4);
        }
        if (entity.getOtpIdName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getOtpIdName());
        }
        if (entity.getVideoLength() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getVideoLength());
        }
        final String _tmp_5 = ListConverters.fromList(entity.getMemberGroup());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_5);
        }
        if (entity.isInterestMandatory() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.isInterestMandatory());
        }
        final String _tmp_6 = ListConverters.fromList(entity.getWebTab());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_6);
        }
        if (entity.getMessage() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getMessage());
        }
        if (entity.getShowSessionTabStream() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getShowSessionTabStream());
        }
        if (entity.getAccessToken() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getAccessToken());
        }
        if (entity.getLeaderboardAwardTitle() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getLeaderboardAwardTitle());
        }
        // eventId is an Integer bound as a 64-bit integer, and it is the column getByEventId
        // filters on; for example, an entity with eventId 42 is found by getByEventId(42). A null
        // eventId stores NULL, and that row never matches "eventId = ?", because in SQL a
        // comparison with NULL is never true.
        if (entity.getEventId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getEventId());
        }
        if (entity.getEventName() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getEventName());
        }
        if (entity.isWebappMultiskinSupport() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.isWebappMultiskinSupport());
        }
        final String _tmp_7 = ListConverters.fromList(entity.getCommunityBanner());
        if (_tmp_7 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_7);
        }
        if (entity.getPreviewData() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getPreviewData());
        }
        if (entity.getOtpIdType() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getOtpIdType());
        }
        // supportedLanguages is the last top-level column, 34. Every column from 35 on belongs to
        // an embedded object, and this one reads back through toLanguageList as a list of
        // Language.
        final String _tmp_8 = ListConverters.fromList(entity.getSupportedLanguages());
        if (_tmp_8 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_8);
        }
        // EventSettings is embedded across columns 35 to 68, each named with the eventSettings
        // prefix. When it is present, each of its fields is bound on its own. When it is absent,
        // the else branch binds NULL to all 34 of those columns, so no placeholder is skipped.
        final EventSettings _tmpEventSettings = entity.getEventSettings();
        if (_tmpEventSettings != null) {
          if (_tmpEventSettings.getFbHandle() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpEventSettings.getFbHandle());
          }
          if (_tmpEventSettings.getTwitterUrl() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpEventSettings.getTwitterUrl());
          }
          if (_tmpEventSettings.getWelcomeVideo() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpEventSettings.getWelcomeVideo());
          }
          if (_tmpEventSettings.getDescription() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpEventSettings.getDescription());
          }
          if (_tmpEventSettings.getEndTimeMilli() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpEventSettings.getEndTimeMilli());
          }
          if (_tmpEventSettings.isNewDashboard() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpEventSettings.isNewDashboard());
          }
          if (_tmpEventSettings.isProductTour() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpEventSettings.isProductTour());
          }
          if (_tmpEventSettings.getWebsiteUrl() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpEventSettings.getWebsiteUrl());
          }
          // This field, and the ones in columns 46 and 59, come from Integer getters and are bound
          // with bindLong, unlike the string flags around them. getByEventId reads all three back
          // with getInt.
          if (_tmpEventSettings.isSingleDeviceLogin() == null) {
            statement.bindNull(43);
          } else {
            statement.bindLong(43, _tmpEventSettings.isSingleDeviceLogin());
          }
          if (_tmpEventSettings.getFbUrl() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpEventSettings.getFbUrl());
          }
          if (_tmpEventSettings.getYoutubeLink() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpEventSettings.getYoutubeLink());
          }
          if (_tmpEventSettings.isShowTorritraFooterBranding() == null) {
            statement.bindNull(46);
          } else {
            statement.bindLong(46, _tmpEventSettings.isShowTorritraFooterBranding());
          }
          if (_tmpEventSettings.getId() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpEventSettings.getId());
          }
          if (_tmpEventSettings.isOtp() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpEventSettings.isOtp());
          }
          if (_tmpEventSettings.getWebappThemeSettingId() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpEventSettings.getWebappThemeSettingId());
          }
          if (_tmpEventSettings.getVideoLength() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpEventSettings.getVideoLength());
          }
          if (_tmpEventSettings.isZoomPopup() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpEventSettings.isZoomPopup());
          }
          if (_tmpEventSettings.getTwitterHashtag() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpEventSettings.getTwitterHashtag());
          }
          if (_tmpEventSettings.getLinkedUrl() == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmpEventSettings.getLinkedUrl());
          }
          if (_tmpEventSettings.getCommunityLoginBanner() == null) {
            statement.bindNull(54);
          } else {
            statement.bindString(54, _tmpEventSettings.getCommunityLoginBanner());
          }
          if (_tmpEventSettings.getCommunityColorId() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpEventSettings.getCommunityColorId());
          }
          if (_tmpEventSettings.isSystem() == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpEventSettings.isSystem());
          }
          if (_tmpEventSettings.getStartTimeMilli() == null) {
            statement.bindNull(57);
          } else {
            statement.bindString(57, _tmpEventSettings.getStartTimeMilli());
          }
          if (_tmpEventSettings.getOrganiserId() == null) {
            statement.bindNull(58);
          } else {
            statement.bindString(58, _tmpEventSettings.getOrganiserId());
          }
          if (_tmpEventSettings.isPoweredBy() == null) {
            statement.bindNull(59);
          } else {
            statement.bindLong(59, _tmpEventSettings.isPoweredBy());
          }
          if (_tmpEventSettings.getName() == null) {
            statement.bindNull(60);
          } else {
            statement.bindString(60, _tmpEventSettings.getName());
          }
          if (_tmpEventSettings.getInstagramUrl() == null) {
            statement.bindNull(61);
          } else {
            statement.bindString(61, _tmpEventSettings.getInstagramUrl());
          }
          if (_tmpEventSettings.isOpenSessionInNewTab() == null) {
            statement.bindNull(62);
          } else {
            statement.bindString(62, _tmpEventSettings.isOpenSessionInNewTab());
          }
          if (_tmpEventSettings.isShowEventDate() == null) {
            statement.bindNull(63);
          } else {
            statement.bindString(63, _tmpEventSettings.isShowEventDate());
          }
          // Timezone is nested inside EventSettings and fills columns 64 to 68, which carry the
          // eventSettingstimezone prefix. This branch is reached only when EventSettings itself is
          // non-null.
          final Timezone _tmpTimezone = _tmpEventSettings.getTimezone();
          if (_tmpTimezone != null) {
            if (_tmpTimezone.getCountry() == null) {
              statement.bindNull(64);
            } else {
              statement.bindString(64, _tmpTimezone.getCountry());
            }
            if (_tmpTimezone.getMinutes() == null) {
              statement.bindNull(65);
            } else {
              statement.bindString(65, _tmpTimezone.getMinutes());
            }
            if (_tmpTimezone.getName() == null) {
              statement.bindNull(66);
            } else {
              statement.bindString(66, _tmpTimezone.getName());
            }
            if (_tmpTimezone.getDescription() == null) {
              statement.bindNull(67);
            } else {
              statement.bindString(67, _tmpTimezone.getDescription());
            }
            if (_tmpTimezone.getId() == null) {
              statement.bindNull(68);
            } else {
              statement.bindString(68, _tmpTimezone.getId());
            }
          } else {
            // A missing Timezone still needs its five columns bound, so they are set to NULL. The
            // EventSettings columns bound above keep their values.
            statement.bindNull(64);
            statement.bindNull(65);
            statement.bindNull(66);
            statement.bindNull(67);
            statement.bindNull(68);
          }
        } else {
          // With no EventSettings, its own 29 columns (35 to 63) and the five Timezone columns (64
          // to 68) are all set to NULL.
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
        }
        // Gdpr fills columns 69 to 75. Column 69 holds its userConsent list as text. Then come
        // label and link pairs: terms and conditions in 70 and 71, privacy policy in 72 and 73,
        // and cookie policy in 74 and 75.
        final Gdpr _tmpGdpr = entity.getGdpr();
        if (_tmpGdpr != null) {
          // The userConsent list goes through the same ListConverters.fromList step as the
          // top-level lists, but only when Gdpr is non-null.
          final String _tmp_9 = ListConverters.fromList(_tmpGdpr.getUserConsent());
          if (_tmp_9 == null) {
            statement.bindNull(69);
          } else {
            statement.bindString(69, _tmp_9);
          }
          // Each consentData part fills its own label and link pair. A missing part binds NULL to
          // just that pair and leaves the other parts untouched. The columns for this part use the
          // name termsConditions, while the getter is getTermsAndConditions.
          final consentData _tmpTermsAndConditions = _tmpGdpr.getTermsAndConditions();
          if (_tmpTermsAndConditions != null) {
            if (_tmpTermsAndConditions.getLabel() == null) {
              statement.bindNull(70);
            } else {
              statement.bindString(70, _tmpTermsAndConditions.getLabel());
            }
            if (_tmpTermsAndConditions.getLink() == null) {
              statement.bindNull(71);
            } else {
              statement.bindString(71, _tmpTermsAndConditions.getLink());
            }
          } else {
            statement.bindNull(70);
            statement.bindNull(71);
          }
          final consentData _tmpPrivacyPolicy = _tmpGdpr.getPrivacyPolicy();
          if (_tmpPrivacyPolicy != null) {
            if (_tmpPrivacyPolicy.getLabel() == null) {
              statement.bindNull(72);
            } else {
              statement.bindString(72, _tmpPrivacyPolicy.getLabel());
            }
            if (_tmpPrivacyPolicy.getLink() == null) {
              statement.bindNull(73);
            } else {
              statement.bindString(73, _tmpPrivacyPolicy.getLink());
            }
          } else {
            statement.bindNull(72);
            statement.bindNull(73);
          }
          final consentData _tmpCookiePolicy = _tmpGdpr.getCookiePolicy();
          if (_tmpCookiePolicy != null) {
            if (_tmpCookiePolicy.getLabel() == null) {
              statement.bindNull(74);
            } else {
              statement.bindString(74, _tmpCookiePolicy.getLabel());
            }
            if (_tmpCookiePolicy.getLink() == null) {
              statement.bindNull(75);
            } else {
              statement.bindString(75, _tmpCookiePolicy.getLink());
            }
          } else {
            statement.bindNull(74);
            statement.bindNull(75);
          }
        } else {
          // With no Gdpr, all seven of its columns, 69 to 75, become NULL.
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
        }
        // SponsorAdsData adds only one column, 76, which holds its mainAd list as text.
        final SponsorAdsData _tmpSponsorAdsData = entity.getSponsorAdsData();
        if (_tmpSponsorAdsData != null) {
          final String _tmp_10 = ListConverters.fromList(_tmpSponsorAdsData.getMainAd());
          if (_tmp_10 == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, _tmp_10);
          }
        } else {
          // A missing SponsorAdsData and one whose mainAd converts to null both leave column 76
          // NULL. getByEventId cannot tell the two apart and returns a null SponsorAdsData for
          // either.
          statement.bindNull(76);
        }
      }
    };
    // The DELETE has no placeholders, so nothing has to be bound before it runs.
    this.__deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in StateCall is removed, whatever its eventId.
        final String _query = "DELETE FROM StateCall";
        return _query;
      }
    };
  }

  // Nothing is written until the returned Maybe is subscribed. The value it emits is the row id
  // from insertAndReturnId.
  @Override
  public Maybe<Long> insert(final StateCallResponse data) {
    final Callable<Long> _callable = new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Room throws here if this runs inside a suspending coroutine transaction, before any
        // blocking transaction is started.
        database.assertNotSuspendingTransaction();
        // OR REPLACE resolves a key clash by deleting the old row and inserting the new one. The
        // transaction makes both steps commit or roll back together.
        database.beginTransaction();
        try {
          // setTransactionSuccessful() is reached only when insertAndReturnId(data) returns without
          // throwing. endTransaction() in the finally block
          // runs on every path.
          final Long _result = __insertAdapterOfStateCallResponse.insertAndReturnId(data);
          // Marking success is what lets endTransaction commit. If insertAndReturnId throws,
          // endTransaction rolls back instead, and the exception reaches the subscriber as
          // onError.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    };
    // Because insertAndReturnId yields a number, this Maybe emits either a value or an error; it
    // does not complete empty.
    return new MaybeFromCallable<>(_callable);
  }

  // The returned Single carries the number of rows removed, and the delete runs once per
  // subscription.
  @Override
  public Single<Integer> deleteAll() {
    final Callable<Integer> _callable = new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // This hands the callable the shared compiled DELETE statement, which is handed back by
        // release in the finally block below.
        final SupportSQLiteStatement _stmt = __deleteAdapter.acquire();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows the DELETE removed. For example, three
          // stored rows give 3. An empty table gives 0, which is still a success value, not an
          // error.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction() runs before release(_stmt). Both are reached on every path, including when
          // executeUpdateDelete throws.
          database.endTransaction();
          __deleteAdapter.release(_stmt);
        }
      }
    };
    // The count is boxed from an int, so it is never null. The Single emits it as onSuccess, or
    // emits onError if the delete threw.
    return new SingleFromCallable<>(_callable);
  }

  // On each subscription, the returned Maybe runs the SELECT and emits the first matching row
  // rebuilt as a StateCallResponse. If no row has that eventId, it completes empty.
  @Override
  public Maybe<StateCallResponse> getByEventId(final int eventId) {
    // Selects every column, so the cursor must expose each of the 76 names looked up below. If any
    // is missing from the table, the lookup throws even when no row matches.
    final String _sql = "Select * From StateCall Where eventId = ?";
    // RoomSQLiteQuery.acquire takes a query object from Room's shared pool, sized for one bound
    // argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The eventId is bound when getByEventId is called, not when the Maybe is subscribed. The int
    // widens to a long, so getByEventId(7) matches rows whose eventId column holds 7.
    _statement.bindLong(_argIndex, eventId);
    final Callable<StateCallResponse> _callable = new Callable<StateCallResponse>() {
      @Override
      public StateCallResponse call() throws Exception {
        // The false argument means the cursor is not copied, and the null argument means no
        // cancellation signal is used. The finally block closes the cursor whether the mapping
        // below succeeds or throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, before any row is read.
          // getColumnIndexOrThrow throws if a name is absent, so a renamed column fails here
          // instead of reading the wrong slot.
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfLeaderboardAwardText = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardAwardText");
          final int _cursorIndexOfShowWebChat = CursorUtil.getColumnIndexOrThrow(_cursor, "showWebChat");
          final int _cursorIndexOfIsOtpLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isOtpLogin");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfOtpType = CursorUtil.getColumnIndexOrThrow(_cursor, "otpType");
          final int _cursorIndexOfCommunityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "communityUrl");
          final int _cursorIndexOfIsNewDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDashboard");
          final int _cursorIndexOfIsPhysicalMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhysicalMeet");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfIsLookingForMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isLookingForMandatory");
          final int _cursorIndexOfIsIndustryMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndustryMandatory");
          final int _cursorIndexOfShowWebNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showWebNotification");
          final int _cursorIndexOfShowWebLeaderbard = CursorUtil.getColumnIndexOrThrow(_cursor, "showWebLeaderbard");
          final int _cursorIndexOfMobileTab = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileTab");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfCommunitySetting = CursorUtil.getColumnIndexOrThrow(_cursor, "communitySetting");
          final int _cursorIndexOfIsSsoConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSsoConnected");
          final int _cursorIndexOfOtpIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "otpIdName");
          final int _cursorIndexOfVideoLength = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLength");
          final int _cursorIndexOfMemberGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "memberGroup");
          final int _cursorIndexOfIsInterestMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterestMandatory");
          final int _cursorIndexOfWebTab = CursorUtil.getColumnIndexOrThrow(_cursor, "webTab");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfShowSessionTabStream = CursorUtil.getColumnIndexOrThrow(_cursor, "showSessionTabStream");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfLeaderboardAwardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardAwardTitle");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfIsWebappMultiskinSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebappMultiskinSupport");
          final int _cursorIndexOfCommunityBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "communityBanner");
          final int _cursorIndexOfPreviewData = CursorUtil.getColumnIndexOrThrow(_cursor, "previewData");
          final int _cursorIndexOfOtpIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "otpIdType");
          final int _cursorIndexOfSupportedLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "supportedLanguages");
          // The table names of embedded columns carry their owner's prefix, but these index
          // variables drop it. A later field that repeats an earlier name gets _1 or _2: Name is
          // eventSettingsname while Name_1 is eventSettingstimezonename. Label, Label_1 and
          // Label_2 are the terms, privacy and cookie labels.
          final int _cursorIndexOfFbHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsfbHandle");
          final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstwitterUrl");
          final int _cursorIndexOfWelcomeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingswelcomeVideo");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsdescription");
          final int _cursorIndexOfEndTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsendTimeMilli");
          final int _cursorIndexOfIsNewDashboard_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisNewDashboard");
          final int _cursorIndexOfIsProductTour = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisProductTour");
          final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingswebsiteUrl");
          final int _cursorIndexOfIsSingleDeviceLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisSingleDeviceLogin");
          final int _cursorIndexOfFbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsfbUrl");
          final int _cursorIndexOfYoutubeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsyoutubeLink");
          final int _cursorIndexOfIsShowTorritraFooterBranding = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisShowTorritraFooterBranding");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsid");
          final int _cursorIndexOfIsOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisOtp");
          final int _cursorIndexOfWebappThemeSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingswebappThemeSettingId");
          final int _cursorIndexOfVideoLength_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsvideoLength");
          final int _cursorIndexOfIsZoomPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisZoomPopup");
          final int _cursorIndexOfTwitterHashtag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstwitterHashtag");
          final int _cursorIndexOfLinkedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingslinkedUrl");
          final int _cursorIndexOfCommunityLoginBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingscommunityLoginBanner");
          final int _cursorIndexOfCommunityColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingscommunityColorId");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisSystem");
          final int _cursorIndexOfStartTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsstartTimeMilli");
          final int _cursorIndexOfOrganiserId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsorganiserId");
          final int _cursorIndexOfIsPoweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisPoweredBy");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsname");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsinstagramUrl");
          final int _cursorIndexOfIsOpenSessionInNewTab = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisOpenSessionInNewTab");
          final int _cursorIndexOfIsShowEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisShowEventDate");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezonecountry");
          final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezoneminutes");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezonename");
          final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezonedescription");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezoneid");
          final int _cursorIndexOfUserConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "gdpruserConsent");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprtermsConditionslabel");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprtermsConditionslink");
          final int _cursorIndexOfLabel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprprivacyPolicylabel");
          final int _cursorIndexOfLink_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprprivacyPolicylink");
          final int _cursorIndexOfLabel_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprcookiePolicylabel");
          final int _cursorIndexOfLink_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprcookiePolicylink");
          final int _cursorIndexOfMainAd = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorAdsDatamainAd");
          final StateCallResponse _result;
          // Only the first row the cursor yields is mapped; if several rows share this eventId,
          // the rest are ignored. Which row comes first is not fixed, because the query has no
          // ORDER BY. With no match, moveToFirst returns false and the result stays null.
          if (_cursor.moveToFirst()) {
            // Nullable text columns follow one pattern: isNull decides whether the field is null,
            // and otherwise getString reads the stored text.
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final String _tmpLeaderboardAwardText;
            if (_cursor.isNull(_cursorIndexOfLeaderboardAwardText)) {
              _tmpLeaderboardAwardText = null;
            } else {
              _tmpLeaderboardAwardText = _cursor.getString(_cursorIndexOfLeaderboardAwardText);
            }
            final String _tmpShowWebChat;
            if (_cursor.isNull(_cursorIndexOfShowWebChat)) {
              _tmpShowWebChat = null;
            } else {
              _tmpShowWebChat = _cursor.getString(_cursorIndexOfShowWebChat);
            }
            final String _tmpIsOtpLogin;
            if (_cursor.isNull(_cursorIndexOfIsOtpLogin)) {
              _tmpIsOtpLogin = null;
            } else {
              _tmpIsOtpLogin = _cursor.getString(_cursorIndexOfIsOtpLogin);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEventData);
            }
            // The raw text, or null, is handed to StateCallConverters.toEventDataList, so that
            // converter decides what a missing list becomes. Each other list column goes the same
            // way through its own to...List method.
            final List<EventDataItem> _tmpEventData = StateCallConverters.toEventDataList(_tmp);
            final String _tmpOtpType;
            if (_cursor.isNull(_cursorIndexOfOtpType)) {
              _tmpOtpType = null;
            } else {
              _tmpOtpType = _cursor.getString(_cursorIndexOfOtpType);
            }
            final String _tmpCommunityUrl;
            if (_cursor.isNull(_cursorIndexOfCommunityUrl)) {
              _tmpCommunityUrl = null;
            } else {
              _tmpCommunityUrl = _cursor.getString(_cursorIndexOfCommunityUrl);
            }
            final String _tmpIsNewDashboard;
            if (_cursor.isNull(_cursorIndexOfIsNewDashboard)) {
              _tmpIsNewDashboard = null;
            } else {
              _tmpIsNewDashboard = _cursor.getString(_cursorIndexOfIsNewDashboard);
            }
            final String _tmpIsPhysicalMeet;
            if (_cursor.isNull(_cursorIndexOfIsPhysicalMeet)) {
              _tmpIsPhysicalMeet = null;
            } else {
              _tmpIsPhysicalMeet = _cursor.getString(_cursorIndexOfIsPhysicalMeet);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFeatures);
            }
            final List<FeaturesItem> _tmpFeatures = StateCallConverters.toFeaturesList(_tmp_1);
            final String _tmpIsLookingForMandatory;
            if (_cursor.isNull(_cursorIndexOfIsLookingForMandatory)) {
              _tmpIsLookingForMandatory = null;
            } else {
              _tmpIsLookingForMandatory = _cursor.getString(_cursorIndexOfIsLookingForMandatory);
            }
            final String _tmpIsIndustryMandatory;
            if (_cursor.isNull(_cursorIndexOfIsIndustryMandatory)) {
              _tmpIsIndustryMandatory = null;
            } else {
              _tmpIsIndustryMandatory = _cursor.getString(_cursorIndexOfIsIndustryMandatory);
            }
            final String _tmpShowWebNotification;
            if (_cursor.isNull(_cursorIndexOfShowWebNotification)) {
              _tmpShowWebNotification = null;
            } else {
              _tmpShowWebNotification = _cursor.getString(_cursorIndexOfShowWebNotification);
            }
            final String _tmpShowWebLeaderbard;
            if (_cursor.isNull(_cursorIndexOfShowWebLeaderbard)) {
              _tmpShowWebLeaderbard = null;
            } else {
              _tmpShowWebLeaderbard = _cursor.getString(_cursorIndexOfShowWebLeaderbard);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMobileTab)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMobileTab);
            }
            final List<MobileTabItem> _tmpMobileTab = StateCallConverters.toMobileTabList(_tmp_2);
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCommunitySetting)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCommunitySetting);
            }
            final List<CommunitySettingItem> _tmpCommunitySetting = StateCallConverters.toCommunitySettingList(_tmp_3);
            // isSsoConnected is read as an integer and turned into a Boolean by comparing it with
            // zero. 1 gives true and 0 gives false; any other non-zero number also gives true, and
            // NULL stays null.
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSsoConnected)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSsoConnected);
            }
            final Boolean _tmpIsSsoConnected;
            if (_tmp_4 == null) {
              _tmpIsSsoConnected = null;
            } else {
              _tmpIsSsoConnected = _tmp_4 != 0;
            }
            final String _tmpOtpIdName;
            if (_cursor.isNull(_cursorIndexOfOtpIdName)) {
              _tmpOtpIdName = null;
            } else {
              _tmpOtpIdName = _cursor.getString(_cursorIndexOfOtpIdName);
            }
            final String _tmpVideoLength;
            if (_cursor.isNull(_cursorIndexOfVideoLength)) {
              _tmpVideoLength = null;
            } else {
              _tmpVideoLength = _cursor.getString(_cursorIndexOfVideoLength);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMemberGroup)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMemberGroup);
            }
            final List<MemberGroupItem> _tmpMemberGroup = StateCallConverters.toMemberGroupList(_tmp_5);
            final String _tmpIsInterestMandatory;
            if (_cursor.isNull(_cursorIndexOfIsInterestMandatory)) {
              _tmpIsInterestMandatory = null;
            } else {
              _tmpIsInterestMandatory = _cursor.getString(_cursorIndexOfIsInterestMandatory);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWebTab)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfWebTab);
            }
            final List<WebTabItem> _tmpWebTab = StateCallConverters.toWebTabList(_tmp_6);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpShowSessionTabStream;
            if (_cursor.isNull(_cursorIndexOfShowSessionTabStream)) {
              _tmpShowSessionTabStream = null;
            } else {
              _tmpShowSessionTabStream = _cursor.getString(_cursorIndexOfShowSessionTabStream);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpLeaderboardAwardTitle;
            if (_cursor.isNull(_cursorIndexOfLeaderboardAwardTitle)) {
              _tmpLeaderboardAwardTitle = null;
            } else {
              _tmpLeaderboardAwardTitle = _cursor.getString(_cursorIndexOfLeaderboardAwardTitle);
            }
            // eventId is read with getInt. Values written by insert come from an Integer, so they
            // fit the int read here.
            final Integer _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
            }
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            final String _tmpIsWebappMultiskinSupport;
            if (_cursor.isNull(_cursorIndexOfIsWebappMultiskinSupport)) {
              _tmpIsWebappMultiskinSupport = null;
            } else {
              _tmpIsWebappMultiskinSupport = _cursor.getString(_cursorIndexOfIsWebappMultiskinSupport);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCommunityBanner)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCommunityBanner);
            }
            final List<CommunityBannerItem> _tmpCommunityBanner = StateCallConverters.toCommunityBannerList(_tmp_7);
            final String _tmpPreviewData;
            if (_cursor.isNull(_cursorIndexOfPreviewData)) {
              _tmpPreviewData = null;
            } else {
              _tmpPreviewData = _cursor.getString(_cursorIndexOfPreviewData);
            }
            final String _tmpOtpIdType;
            if (_cursor.isNull(_cursorIndexOfOtpIdType)) {
              _tmpOtpIdType = null;
            } else {
              _tmpOtpIdType = _cursor.getString(_cursorIndexOfOtpIdType);
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSupportedLanguages)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSupportedLanguages);
            }
            final List<Language> _tmpSupportedLanguages = StateCallConverters.toLanguageList(_tmp_8);
            // Embedded objects are only built when at least one of their columns holds a value.
            final EventSettings _tmpEventSettings;
            // For example, if the only non-null EventSettings column is
            // eventSettingstimezonecountry, the row still yields an EventSettings with every own
            // field null and a Timezone holding just the country. An EventSettings that was stored
            // with all fields null comes back as null.
            if (!(_cursor.isNull(_cursorIndexOfFbHandle) && _cursor.isNull(_cursorIndexOfTwitterUrl) && _cursor.isNull(_cursorIndexOfWelcomeVideo) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfEndTimeMilli) && _cursor.isNull(_cursorIndexOfIsNewDashboard_1) && _cursor.isNull(_cursorIndexOfIsProductTour) && _cursor.isNull(_cursorIndexOfWebsiteUrl) && _cursor.isNull(_cursorIndexOfIsSingleDeviceLogin) && _cursor.isNull(_cursorIndexOfFbUrl) && _cursor.isNull(_cursorIndexOfYoutubeLink) && _cursor.isNull(_cursorIndexOfIsShowTorritraFooterBranding) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsOtp) && _cursor.isNull(_cursorIndexOfWebappThemeSettingId) && _cursor.isNull(_cursorIndexOfVideoLength_1) && _cursor.isNull(_cursorIndexOfIsZoomPopup) && _cursor.isNull(_cursorIndexOfTwitterHashtag) && _cursor.isNull(_cursorIndexOfLinkedUrl) && _cursor.isNull(_cursorIndexOfCommunityLoginBanner) && _cursor.isNull(_cursorIndexOfCommunityColorId) && _cursor.isNull(_cursorIndexOfIsSystem) && _cursor.isNull(_cursorIndexOfStartTimeMilli) && _cursor.isNull(_cursorIndexOfOrganiserId) && _cursor.isNull(_cursorIndexOfIsPoweredBy) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfInstagramUrl) && _cursor.isNull(_cursorIndexOfIsOpenSessionInNewTab) && _cursor.isNull(_cursorIndexOfIsShowEventDate) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfMinutes) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfId_1))) {
              final String _tmpFbHandle;
              if (_cursor.isNull(_cursorIndexOfFbHandle)) {
                _tmpFbHandle = null;
              } else {
                _tmpFbHandle = _cursor.getString(_cursorIndexOfFbHandle);
              }
              final String _tmpTwitterUrl;
              if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
                _tmpTwitterUrl = null;
              } else {
                _tmpTwitterUrl = _cursor.getString(_cursorIndexOfTwitterUrl);
              }
              final String _tmpWelcomeVideo;
              if (_cursor.isNull(_cursorIndexOfWelcomeVideo)) {
                _tmpWelcomeVideo = null;
              } else {
                _tmpWelcomeVideo = _cursor.getString(_cursorIndexOfWelcomeVideo);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpEndTimeMilli;
              if (_cursor.isNull(_cursorIndexOfEndTimeMilli)) {
                _tmpEndTimeMilli = null;
              } else {
                _tmpEndTimeMilli = _cursor.getString(_cursorIndexOfEndTimeMilli);
              }
              final String _tmpIsNewDashboard_1;
              if (_cursor.isNull(_cursorIndexOfIsNewDashboard_1)) {
                _tmpIsNewDashboard_1 = null;
              } else {
                _tmpIsNewDashboard_1 = _cursor.getString(_cursorIndexOfIsNewDashboard_1);
              }
              final String _tmpIsProductTour;
              if (_cursor.isNull(_cursorIndexOfIsProductTour)) {
                _tmpIsProductTour = null;
              } else {
                _tmpIsProductTour = _cursor.getString(_cursorIndexOfIsProductTour);
              }
              final String _tmpWebsiteUrl;
              if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
                _tmpWebsiteUrl = null;
              } else {
                _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
              }
              // This field, the one in column 46 and isPoweredBy are read with getInt and kept as
              // Integer, which matches the bindLong used when writing. NULL stays null.
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfIsSingleDeviceLogin)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsSingleDeviceLogin);
              }
              final Integer _tmpIsSingleDeviceLogin;
              if (_tmp_9 == null) {
                _tmpIsSingleDeviceLogin = null;
              } else {
                _tmpIsSingleDeviceLogin = _tmp_9;
              }
              final String _tmpFbUrl;
              if (_cursor.isNull(_cursorIndexOfFbUrl)) {
                _tmpFbUrl = null;
              } else {
                _tmpFbUrl = _cursor.getString(_cursorIndexOfFbUrl);
              }
              final String _tmpYoutubeLink;
              if (_cursor.isNull(_cursorIndexOfYoutubeLink)) {
                _tmpYoutubeLink = null;
              } else {
                _tmpYoutubeLink = _cursor.getString(_cursorIndexOfYoutubeLink);
              }
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfIsShowTorritraFooterBranding)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsShowTorritraFooterBranding);
              }
              final Integer _tmpIsShowTorritraFooterBranding;
              if (_tmp_10 == null) {
                _tmpIsShowTorritraFooterBranding = null;
              } else {
                _tmpIsShowTorritraFooterBranding = _tmp_10;
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpIsOtp;
              if (_cursor.isNull(_cursorIndexOfIsOtp)) {
                _tmpIsOtp = null;
              } else {
                _tmpIsOtp = _cursor.getString(_cursorIndexOfIsOtp);
              }
              final String _tmpWebappThemeSettingId;
              if (_cursor.isNull(_cursorIndexOfWebappThemeSettingId)) {
                _tmpWebappThemeSettingId = null;
              } else {
                _tmpWebappThemeSettingId = _cursor.getString(_cursorIndexOfWebappThemeSettingId);
              }
              final String _tmpVideoLength_1;
              if (_cursor.isNull(_cursorIndexOfVideoLength_1)) {
                _tmpVideoLength_1 = null;
              } else {
                _tmpVideoLength_1 = _cursor.getString(_cursorIndexOfVideoLength_1);
              }
              final String _tmpIsZoomPopup;
              if (_cursor.isNull(_cursorIndexOfIsZoomPopup)) {
                _tmpIsZoomPopup = null;
              } else {
                _tmpIsZoomPopup = _cursor.getString(_cursorIndexOfIsZoomPopup);
              }
              final String _tmpTwitterHashtag;
              if (_cursor.isNull(_cursorIndexOfTwitterHashtag)) {
                _tmpTwitterHashtag = null;
              } else {
                _tmpTwitterHashtag = _cursor.getString(_cursorIndexOfTwitterHashtag);
              }
              final String _tmpLinkedUrl;
              if (_cursor.isNull(_cursorIndexOfLinkedUrl)) {
                _tmpLinkedUrl = null;
              } else {
                _tmpLinkedUrl = _cursor.getString(_cursorIndexOfLinkedUrl);
              }
              final String _tmpCommunityLoginBanner;
              if (_cursor.isNull(_cursorIndexOfCommunityLoginBanner)) {
                _tmpCommunityLoginBanner = null;
              } else {
                _tmpCommunityLoginBanner = _cursor.getString(_cursorIndexOfCommunityLoginBanner);
              }
              final String _tmpCommunityColorId;
              if (_cursor.isNull(_cursorIndexOfCommunityColorId)) {
                _tmpCommunityColorId = null;
              } else {
                _tmpCommunityColorId = _cursor.getString(_cursorIndexOfCommunityColorId);
              }
              final String _tmpIsSystem;
              if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                _tmpIsSystem = null;
              } else {
                _tmpIsSystem = _cursor.getString(_cursorIndexOfIsSystem);
              }
              final String _tmpStartTimeMilli;
              if (_cursor.isNull(_cursorIndexOfStartTimeMilli)) {
                _tmpStartTimeMilli = null;
              } else {
                _tmpStartTimeMilli = _cursor.getString(_cursorIndexOfStartTimeMilli);
              }
              final String _tmpOrganiserId;
              if (_cursor.isNull(_cursorIndexOfOrganiserId)) {
                _tmpOrganiserId = null;
              } else {
                _tmpOrganiserId = _cursor.getString(_cursorIndexOfOrganiserId);
              }
              final Integer _tmpIsPoweredBy;
              if (_cursor.isNull(_cursorIndexOfIsPoweredBy)) {
                _tmpIsPoweredBy = null;
              } else {
                _tmpIsPoweredBy = _cursor.getInt(_cursorIndexOfIsPoweredBy);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpInstagramUrl;
              if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
                _tmpInstagramUrl = null;
              } else {
                _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
              }
              final String _tmpIsOpenSessionInNewTab;
              if (_cursor.isNull(_cursorIndexOfIsOpenSessionInNewTab)) {
                _tmpIsOpenSessionInNewTab = null;
              } else {
                _tmpIsOpenSessionInNewTab = _cursor.getString(_cursorIndexOfIsOpenSessionInNewTab);
              }
              final String _tmpIsShowEventDate;
              if (_cursor.isNull(_cursorIndexOfIsShowEventDate)) {
                _tmpIsShowEventDate = null;
              } else {
                _tmpIsShowEventDate = _cursor.getString(_cursorIndexOfIsShowEventDate);
              }
              final Timezone _tmpTimezone;
              // Inside an existing EventSettings, a Timezone is built only if at least one of its
              // five columns is non-null. So an EventSettings stored with a name but no timezone
              // data reads back with a null Timezone.
              if (!(_cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfMinutes) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfId_1))) {
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                  _tmpCountry = null;
                } else {
                  _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                final String _tmpMinutes;
                if (_cursor.isNull(_cursorIndexOfMinutes)) {
                  _tmpMinutes = null;
                } else {
                  _tmpMinutes = _cursor.getString(_cursorIndexOfMinutes);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                final String _tmpDescription_1;
                if (_cursor.isNull(_cursorIndexOfDescription_1)) {
                  _tmpDescription_1 = null;
                } else {
                  _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
                }
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                }
                // Timezone's constructor takes country, minutes, name, description and id in the
                // same order as columns 64 to 68.
                _tmpTimezone = new Timezone(_tmpCountry,_tmpMinutes,_tmpName_1,_tmpDescription_1,_tmpId_1);
              } else {
                _tmpTimezone = null;
              }
              // This argument list follows the EventSettings constructor, not the column order.
              // The Timezone comes second, right after fbHandle, although its columns sit at the
              // end of the EventSettings block.
              _tmpEventSettings = new EventSettings(_tmpFbHandle,_tmpTimezone,_tmpTwitterUrl,_tmpWelcomeVideo,_tmpDescription,_tmpEndTimeMilli,_tmpIsNewDashboard_1,_tmpIsProductTour,_tmpWebsiteUrl,_tmpIsSingleDeviceLogin,_tmpFbUrl,_tmpYoutubeLink,_tmpIsShowTorritraFooterBranding,_tmpId,_tmpIsOtp,_tmpWebappThemeSettingId,_tmpVideoLength_1,_tmpIsZoomPopup,_tmpTwitterHashtag,_tmpLinkedUrl,_tmpCommunityLoginBanner,_tmpCommunityColorId,_tmpIsSystem,_tmpStartTimeMilli,_tmpOrganiserId,_tmpIsPoweredBy,_tmpName,_tmpInstagramUrl,_tmpIsOpenSessionInNewTab,_tmpIsShowEventDate);
            } else {
              _tmpEventSettings = null;
            }
            final Gdpr _tmpGdpr;
            // Gdpr is rebuilt when any of its seven columns holds a value. The userConsent text
            // goes through StateCallConverters.toUserConsentList, and each of the three
            // consentData parts is rebuilt separately from its own label and link.
            if (!(_cursor.isNull(_cursorIndexOfUserConsent) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfLabel_1) && _cursor.isNull(_cursorIndexOfLink_1) && _cursor.isNull(_cursorIndexOfLabel_2) && _cursor.isNull(_cursorIndexOfLink_2))) {
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfUserConsent)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfUserConsent);
              }
              final List<UserConsentItem> _tmpUserConsent = StateCallConverters.toUserConsentList(_tmp_11);
              final consentData _tmpTermsAndConditions;
              // A consentData part is created only if its label or link is non-null. For example,
              // a terms part stored with only a link reads back as consentData(null, link), while
              // a part with both columns NULL is null.
              if (!(_cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfLink))) {
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpLink;
                if (_cursor.isNull(_cursorIndexOfLink)) {
                  _tmpLink = null;
                } else {
                  _tmpLink = _cursor.getString(_cursorIndexOfLink);
                }
                _tmpTermsAndConditions = new consentData(_tmpLabel,_tmpLink);
              } else {
                _tmpTermsAndConditions = null;
              }
              final consentData _tmpPrivacyPolicy;
              // The privacy policy part uses the _1 indices, gdprprivacyPolicylabel and
              // gdprprivacyPolicylink, under the same rule as the terms part.
              if (!(_cursor.isNull(_cursorIndexOfLabel_1) && _cursor.isNull(_cursorIndexOfLink_1))) {
                final String _tmpLabel_1;
                if (_cursor.isNull(_cursorIndexOfLabel_1)) {
                  _tmpLabel_1 = null;
                } else {
                  _tmpLabel_1 = _cursor.getString(_cursorIndexOfLabel_1);
                }
                final String _tmpLink_1;
                if (_cursor.isNull(_cursorIndexOfLink_1)) {
                  _tmpLink_1 = null;
                } else {
                  _tmpLink_1 = _cursor.getString(_cursorIndexOfLink_1);
                }
                _tmpPrivacyPolicy = new consentData(_tmpLabel_1,_tmpLink_1);
              } else {
                _tmpPrivacyPolicy = null;
              }
              final consentData _tmpCookiePolicy;
              if (!(_cursor.isNull(_cursorIndexOfLabel_2) && _cursor.isNull(_cursorIndexOfLink_2))) {
                final String _tmpLabel_2;
                if (_cursor.isNull(_cursorIndexOfLabel_2)) {
                  _tmpLabel_2 = null;
                } else {
                  _tmpLabel_2 = _cursor.getString(_cursorIndexOfLabel_2);
                }
                final String _tmpLink_2;
                if (_cursor.isNull(_cursorIndexOfLink_2)) {
                  _tmpLink_2 = null;
                } else {
                  _tmpLink_2 = _cursor.getString(_cursorIndexOfLink_2);
                }
                _tmpCookiePolicy = new consentData(_tmpLabel_2,_tmpLink_2);
              } else {
                _tmpCookiePolicy = null;
              }
              // Gdpr's constructor takes the user consent list, then the terms, privacy and cookie
              // parts, matching column order 69 to 75.
              _tmpGdpr = new Gdpr(_tmpUserConsent,_tmpTermsAndConditions,_tmpPrivacyPolicy,_tmpCookiePolicy);
            } else {
              _tmpGdpr = null;
            }
            final SponsorAdsData _tmpSponsorAdsData;
            // SponsorAdsData is rebuilt only when column 76 is non-null. Its mainAd list then
            // comes from StateCallConverters.toSponsorAdsMainList applied to that text.
            if (!(_cursor.isNull(_cursorIndexOfMainAd))) {
              final List<SponsorAdsMain> _tmpMainAd = StateCallConverters.toSponsorAdsMainList(_cursor.isNull(_cursorIndexOfMainAd) ? null : _cursor.getString(_cursorIndexOfMainAd));
              _tmpSponsorAdsData = new SponsorAdsData(_tmpMainAd);
            } else {
              _tmpSponsorAdsData = null;
            }
            // These 37 arguments follow StateCallResponse's constructor, not the column order. The
            // embedded objects sit between plain fields: eventSettings is 13th after
            // isIndustryMandatory, gdpr is 27th after showSessionTabStream, and sponsorAdsData is
            // last.
            _result = new StateCallResponse(_tmpFlag,_tmpLeaderboardAwardText,_tmpShowWebChat,_tmpIsOtpLogin,_tmpEventData,_tmpOtpType,_tmpCommunityUrl,_tmpIsNewDashboard,_tmpIsPhysicalMeet,_tmpFeatures,_tmpIsLookingForMandatory,_tmpIsIndustryMandatory,_tmpEventSettings,_tmpShowWebNotification,_tmpShowWebLeaderbard,_tmpMobileTab,_tmpEventType,_tmpCommunitySetting,_tmpIsSsoConnected,_tmpOtpIdName,_tmpVideoLength,_tmpMemberGroup,_tmpIsInterestMandatory,_tmpWebTab,_tmpMessage,_tmpShowSessionTabStream,_tmpGdpr,_tmpAccessToken,_tmpLeaderboardAwardTitle,_tmpEventId,_tmpEventName,_tmpIsWebappMultiskinSupport,_tmpCommunityBanner,_tmpPreviewData,_tmpOtpIdType,_tmpSupportedLanguages,_tmpSponsorAdsData);
          } else {
            // A null result makes MaybeFromCallable complete without a value. When no row matches,
            // subscribers see an empty Maybe, not an error.
            _result = null;
          }
          return _result;
        } finally {
          // Closing here frees the cursor even when a converter or a column lookup throws, and the
          // Maybe then passes that exception on as onError.
          _cursor.close();
        }
      }

      // _statement.release() is reached only from here, not at the end of call(). The same bound
      // _statement serves every run of the callable.
      @Override
      public void finalize() {
        // RoomSQLiteQuery.release puts the query object back into Room's shared pool, where a
        // later acquire may take it and bind new arguments.
        _statement.release();
      }
    };
    // Each subscription calls call() again, so the query re-runs against the table as it is at
    // that moment. The Maybe does not watch for later changes.
    return new MaybeFromCallable<>(_callable);
  }
}
