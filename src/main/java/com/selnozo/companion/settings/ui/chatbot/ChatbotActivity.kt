/*
 * Activity shell that inflates the chatbot layout with edge-to-edge display turned off and does no
 * setup of its own in setupContent.
 */
package com.selnozo.companion.settings.ui.chatbot

import android.os.Bundle
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.settings.databinding.ActivityChatbotBinding

class ChatbotActivity : BaseActivity<ActivityChatbotBinding>(ActivityChatbotBinding::inflate) {

    override fun isEdgeToEdgeEnabled() = false

    override fun setupContent(savedInstanceState: Bundle?) = Unit
}
