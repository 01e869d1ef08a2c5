package com.torritra.ui.activity.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutChangePasswordBinding
import com.torritra.wwcca.R

/**
 * The change-password screen, shown from its layout; the answer to its submit (ResponseObserver2
 * kind 4) closes it or shows the server's message, and ends the button's loading state.
 */
class ChangePasswordActivity : AppCompatActivity() {
    private lateinit var binding: LayoutChangePasswordBinding

    fun getBinding(): LayoutChangePasswordBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_change_password)
    }

    /** A loading [button] is disabled and dimmed until its call answers. */
    fun setButtonLoading(button: View, loading: Boolean) {
        button.isEnabled = !loading
        button.alpha = if (loading) 0.5f else 1.0f
    }
}
