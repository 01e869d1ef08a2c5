/*
 * Builds an onboarding form in onCreate from the first profile answer: one input per custom field,
 * plus the user's own interests and looking-for choices ticked in two fragments. It then loads the
 * industries that both fragments list. The fields list pairs each input with a copy of its value
 * as loaded. When done() runs, each input whose trimmed text differs from that copy is sent on its
 * own, and then the profile is updated with the chosen interests and looking-for. The screen then
 * closes with RESULT_OK.
 */
package com.torritra.ui.activity.onboarding

import android.os.Bundle
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ApiResponseHandler
import app.base.BaseBindingActivity
import app.base.OnBoardingTextHelper
import app.databinding.LayoutOnboardingBinding
import app.ui.listeners.DialogClickListener
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.torritra.wwcca.R
import onboarding.IndustryFragment
import onboarding.InterestFragment

/**
 * The onboarding form a new user gets from the home screen (its state call's check of the
 * navigation call's onboarding flags): a welcome (OnBoardingTextHelper), the profile's custom fields
 * (a date field opens the date picker through DialogClickListener kind 0), and the event's interests
 * and looking-for choices (profile/industries, ApiResponseHandler kinds 15 and 16), the user's own
 * ticked. Done saves the changed fields, sends the choices with the profile (profile/update) and
 * returns to the home screen.
 */
class OnBoardingActivity : BaseBindingActivity("OnBoardingActivity") {
    lateinit var binding: LayoutOnboardingBinding
    /**
     * Each pair holds a copy of a field's name and loaded value next to its input; done() compares
     * against the copy.
     */
    private val fields = ArrayList<Pair<UserProfileFieldsItem, EditText>>()
    private val interests = InterestFragment()
    private val industries = IndustryFragment()

    /** The user's profile as the server first answered it. */
    private var profile: ProfileSettingResponse? = null

    private val viewModel by lazy { ViewModelProvider(this)[ProfileSettingViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_onboarding)
        OnBoardingTextHelper.setTextFromResource(this, R.string.ONBOARDING_WELCOME, binding.tvWelcome)
        // commitNow adds both fragments before onCreate goes on, ahead of any profile or
        // industries answer.
        supportFragmentManager.beginTransaction()
            .replace(R.id.interestsContainer, interests)
            .replace(R.id.industriesContainer, industries)
            .commitNow()
        viewModel.profileSettingResponse.observe(this) { response ->
            if (profile != null) return@observe
            profile = response?.success?.data
            profile?.userProfileFields.orEmpty().forEachIndexed { index, field -> addField(field, index) }
            interests.chosen.addAll(profile?.interests.orEmpty())
            // Looking-for comes as one string joined by ", ". "Retail, Finance" gives two choices;
            // an empty string splits to [""], which the filter drops.
            industries.chosen.addAll(profile?.lookingfor.orEmpty().split(", ").filter { it.isNotEmpty() })
            interests.mainBinding().recyclerView.adapter?.notifyDataSetChanged()
            industries.list?.adapter?.notifyDataSetChanged()
        }
        viewModel.loadProfile(Request(Payload(UserProfileFieldsItem())))
        val request = Request<Any>(Payload(Any()))
        // The same request goes to both handlers, so each industries answer reaches both
        // fragments.
        viewModel.industryList.observe(this, ApiResponseHandler(interests, request))
        viewModel.industryList.observe(this, ApiResponseHandler(industries, request))
        viewModel.fetchIndustries(request, settings.AppSettings.getEventId().toString(), null)
        binding.btnDone.setOnClickListener { done() }
    }

    private fun addField(field: UserProfileFieldsItem, index: Int) {
        val input = EditText(this)
        input.hint = field.fieldName
        input.setText(field.fieldValue)
        // A DATE field can't take focus, so typing is off and a tap opens the picker for this
        // field and index.
        if (field.properties?.type == "DATE") {
            input.isFocusable = false
            input.setOnClickListener(DialogClickListener(this, input, field, field.fieldName.orEmpty(), index))
        }
        binding.fieldsLayout.addView(input)
        fields.add(UserProfileFieldsItem().apply { fieldName = field.fieldName; fieldValue = field.fieldValue } to input)
    }

    private fun done() {
        for ((field, input) in fields) {
            // A null loaded value counts as empty. Loaded null with input "  " trims to "", so
            // nothing is sent.
            val value = input.text.toString().trim()
            if (value != field.fieldValue.orEmpty()) {
                viewModel.loadProfile(Request(Payload(UserProfileFieldsItem().apply { fieldName = field.fieldName; fieldValue = value })))
            }
        }
        // With no profile answer yet, no update is sent, but the screen still closes with
        // RESULT_OK.
        profile?.let {
            viewModel.updateProfile(Request(Payload(ProfileUpdateRequest(it.firstName, it.lastName,
                lookingfor = industries.chosen.joinToString(", "), interests = interests.chosen.toList()))))
        }
        setResult(RESULT_OK)
        finish()
    }
}
