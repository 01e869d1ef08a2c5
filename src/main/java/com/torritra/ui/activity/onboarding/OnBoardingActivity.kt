package com.torritra.ui.activity.onboarding

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingActivity
import com.torritra.wwcca.R

/**
 * The onboarding form after sign-in (layout_onboarding); its date fields open the date picker
 * through DialogClickListener kind 0.
 */
class OnBoardingActivity : BaseBindingActivity("OnBoardingActivity") {
    var binding: ViewDataBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_onboarding)
    }
}
