/*
 * Binds the recruit layout to its view model and forwards the invite button to invitePeople. It
 * then reacts to the two outcomes the model publishes. An API error is handed to that error's
 * handleError together with this activity. A success message is shown as a long toast, and the
 * activity closes.
 */
package nl.valneno.nummi

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import nl.valneno.nummi.databinding.ActivityRecruitBinding
import nl.valneno.nummi.viewmodels.RecruitFriendViewModel

/**
 * Invites people by e-mail (comma-separated addresses and a personal message); accepted
 * invitations count towards free premium.
 */
@AndroidEntryPoint
class RecruitFriendActivity : Hilt_RecruitFriendActivity() {

    private val model: RecruitFriendViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityRecruitBinding = DataBindingUtil.setContentView(this, R.layout.activity_recruit)
        binding.model = model
        binding.lifecycleOwner = this
        binding.inviteButton.setOnClickListener { model.invitePeople() }
        // The safe-call skips emissions that carry no error.
        model.apiError.observe(this, Observer { it?.handleError(this, true) })
        model.apiSuccess.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            finish()
        })
    }
}
