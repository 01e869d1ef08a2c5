package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentChatCoversationBinding
import com.torritra.wwcca.R

/**
 * The chat conversation screen, shown from its layout; a failed chat call shows its error over the
 * screen (ResponseObserver2 kind 25).
 */
open class ChatFragmentBase : Fragment() {
    lateinit var binding: FragmentChatCoversationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_coversation, container, false)
        return binding.root
    }
}
