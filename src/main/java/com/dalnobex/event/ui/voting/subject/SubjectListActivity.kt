/*
 * SubjectListPresenter loads the subjects, and a tap is routed by the subject's votingStatus text.
 * "In progress" opens VotingActivity, after AuthCodeDialogFragment when a code is needed; "Closed"
 * opens VotingAnswersActivity or VotingActivity; any other status only shows a toast. Two things
 * lead to a new fetch. A pull, or RESULT_OK from a launched screen, asks HomePageActivity to sync.
 * SaveDataService's local broadcast carrying "reload" then makes the presenter fetch again. The
 * presenter is attached in onViewCreated and onResume and released in onPause, while the receiver
 * is registered only between onStart and onStop.
 */
package com.dalnobex.event.ui.voting.subject

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivitySubjectListBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.voting.detail.VotingActivity
import com.dalnobex.event.ui.voting.detail.VotingAnswersActivity
import com.dalnobex.event.utils.ControlUtil
import com.google.android.material.snackbar.Snackbar
import io.realm.RealmList

/**
 * The polls open to the user (drawer VOTING), shown inside HomePageActivity. A poll in progress
 * opens its questions, after its access code when it has one; a closed poll opens its results, a
 * tab per batch when it is counted per batch. Answers given are sent with the next sync, which the
 * questions screen asks for when it returns.
 */
class SubjectListActivity : BaseFragment(), SubjectListContract.View, OnRecyclerViewClickListener {
    /**
     * Bound in onViewCreated to the coordinatorLayout inside the inflated layout, so any access
     * before then throws.
     */
    private lateinit var binding: ActivitySubjectListBinding
    private lateinit var subjectListAdapter: SubjectListAdapter
    private var presenter: SubjectListContract.Presenter? = null

    companion object {
        /**
         * Argument key for the module identifier, which becomes the toolbar title.
         */
        private const val TITLE = "title"

        @JvmStatic
        fun newInstance(moduleIdentifier: String): SubjectListActivity = SubjectListActivity().apply {
            arguments = Bundle().apply { putString(TITLE, moduleIdentifier) }
        }
    }

    /** A poll screen that returns RESULT_OK has answers to send. */
    private val votingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && activity is HomePageActivity) {
            (activity as HomePageActivity).callSyncApi()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_subject_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding covers the coordinatorLayout view, not the root returned by onCreateView.
        binding = ActivitySubjectListBinding.bind(view.findViewById(R.id.coordinatorLayout))
        // takeUnless turns an empty identifier into null, so both a missing and an empty argument
        // fall back to R.string.voting.
        val title = arguments?.getString(TITLE).takeUnless { it.isNullOrEmpty() } ?: getString(R.string.voting)
        createThemedToolbar(view.findViewById(R.id.toolbar), view.findViewById(R.id.toolbar_title), title, true)

        subjectListAdapter = SubjectListAdapter(requireContext(), this)
        subjectListAdapter.setPrimaryColor(mPrimaryColor)
        // A null storage URL becomes the empty string.
        subjectListAdapter.baseStorageURL = baseActivity.storageUrl() ?: ""
        ControlUtil.getInstance().setUpLinearRecyclerView(binding.rvSubject, RecyclerView.VERTICAL, true)
        binding.rvSubject.adapter = subjectListAdapter
        binding.swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        // A pull asks the host to sync; the subjects are read again on the sync's "reload".
        binding.swipeRefreshLayout.setOnRefreshListener { (baseActivity as HomePageActivity).callSyncApi() }

        // The presenter is created only once per fragment instance and reused if the view is
        // created again.
        if (presenter == null) presenter = SubjectListPresenter(this)
        presenter?.onViewAttached(this)
        // The first load passes refresh false; the broadcast receiver passes true.
        presenter?.fetchSubjects(getEditionID(), false)
    }

    override fun onResume() {
        super.onResume()
        // Attaches again after onPause released the presenter.
        presenter?.onViewAttached(this)
    }

    override fun onPause() {
        super.onPause()
        presenter?.onViewDestroy()
    }

    override fun onBindSubjects(subjects: RealmList<RMVotingSubject>) {
        subjectListAdapter.addItems(subjects)
    }

    override fun swipeRefreshing(refreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        // INVISIBLE keeps the empty layout's space in the layout, unlike GONE.
        binding.emptyLayout.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }

    override fun showSnackMessage(message: String) {
        Snackbar.make(binding.coordinatorLayout, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onItemViewClick(item: Any?, parent: ViewGroup?, view: View?, position: Int) {
        // Items of any other type are ignored.
        val subject = item as? RMVotingSubject ?: return
        // The status strings match exactly and are case-sensitive. "in progress", for example,
        // falls to the else branch and shows the toast.
        when (subject.votingStatus) {
            "In progress" -> {
                // A subject with an access code asks for it once; the accepted state is kept.
                val authCode = subject.authenticationCode
                // No code, or a code already accepted, opens the questions directly.
                if (authCode.isNullOrEmpty() || subject.authenticated) {
                    openSubject(subject.id, subject.batchesCount, subject.votingStatus)
                } else {
                    showAuthCodeDialog(subject, authCode)
                }
            }
            "Closed" -> openSubject(subject.id, subject.batchesCount, subject.votingStatus, subject.isBatch() == 1)
            else -> showToastMessage(R.string.poll_not_started)
        }
    }

    private fun showAuthCodeDialog(subject: RMVotingSubject, authCode: String) {
        (childFragmentManager.findFragmentByTag("authDialog") as? DialogFragment)?.dismiss()
        val dialog = AuthCodeDialogFragment.newInstance(subject.id, subject.name, authCode)
        dialog.authResult = object : AuthCodeDialogFragment.IAuthResult {
            override fun onAuthResponse(dialog: DialogFragment, subjectId: Int, access: Boolean) {
                dialog.dismiss()
                // The batch count comes from the tapped subject, not from the dialog's callback.
                presenter?.validateAuthenticateCode(subjectId, subject.batchesCount, access)
            }
        }
        dialog.show(childFragmentManager, "authDialog")
    }

    override fun onAuthenticated(subjectId: Int, batchCount: Int) {
        // An accepted code always opens VotingActivity with the in-progress status.
        openSubject(subjectId, batchCount, "In progress")
    }

    /** A closed poll counted per batch opens its results with a tab per batch. */
    private fun openSubject(subjectId: Int, batchCount: Int, status: String, perBatch: Boolean = false) {
        val intent = if (perBatch) {
            Intent(requireContext(), VotingAnswersActivity::class.java)
                .putExtra(VotingAnswersActivity.SUBJECT_ID, subjectId)
                .putExtra(VotingAnswersActivity.SUBJECT_BATCH_COUNT, batchCount)
                .putExtra(VotingAnswersActivity.SUBJECT_STATUS, status)
        } else {
            Intent(requireContext(), VotingActivity::class.java)
                .putExtra(VotingActivity.SUBJECT_ID, subjectId)
                .putExtra(VotingActivity.SUBJECT_BACTH_COUNT, batchCount)
                .putExtra(VotingActivity.SUBJECT_STATUS, status)
        }
        // The launcher lets a RESULT_OK from either screen trigger the sync.
        votingLauncher.launch(intent)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so a sync that finishes while the fragment is stopped is not seen
        // here.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(bReceiver, IntentFilter(SaveDataService.TAG))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
    }

    /** A finished sync ("reload") may have changed the polls or their status. */
    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without a "reload" extra are ignored.
            if (intent.hasExtra("reload")) presenter?.fetchSubjects(getEditionID(), true)
        }
    }
}
