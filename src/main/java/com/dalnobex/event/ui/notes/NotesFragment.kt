/*
 * onViewCreated runs a Realm query and attaches a change listener to the results. showNotes
 * therefore runs once at once and again on every change. showNotes both refills the adapter and
 * toggles the empty state. onDestroyView removes the listener before clearing the binding, so a
 * later change never reaches showNotes.
 */
package com.dalnobex.event.ui.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.FragmentNotesListBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.notes.RMNote
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.enotes.EnotesActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.ControlUtil
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Sort

/**
 * The notes module: the user's notes of the edition, newest first, live as they are written or
 * synced (a pull starts a sync). A tap opens the note in EnotesActivity.
 */
class NotesFragment : BaseFragment(), OnRecyclerViewClickListener {
    private var _binding: FragmentNotesListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any read outside that window throws.
     */
    private val binding get() = _binding!!
    private var adapter: NotesAdapter? = null
    private var notes: RealmResults<RMNote>? = null
    /**
     * A single instance, so the listener given to addChangeListener is the same one removed in
     * onDestroyView.
     */
    private val notesListener = RealmChangeListener<RealmResults<RMNote>> { showNotes(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = NotesAdapter(requireContext(), this)
        ControlUtil.getInstance().setUpLinearRecyclerView(binding.rvNotes, 1, true)
        binding.rvNotes.adapter = adapter
        binding.emptyLayout.setTitle(getString(R.string.no_data_found))
        // A pull syncs; the list is live, so what the sync brings shows by itself.
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner stops at once; this list does not wait for the sync to finish.
            binding.swipeRefresh.isRefreshing = false
            (baseActivity as HomePageActivity).callSyncApi()
        }
        // Notes of this edition and the signed-in registration whose status is not 3, most
        // recently updated first.
        notes = RealmSingleton.getRealm().where(RMNote::class.java)
            .equalTo("editionId", editionID)
            .equalTo("userId", registrationNumber)
            .notEqualTo("status", 3)
            .sort("updatedAt", Sort.DESCENDING)
            .findAll()
            .also { it.addChangeListener(notesListener); showNotes(it) }
    }

    private fun showNotes(list: RealmResults<RMNote>) {
        adapter?.addRealmResultItems(list)
        binding.emptyLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        val note = obj as RMNote
        // Passes only the note's id, under EnotesActivity.notesId.
        navigateTo(EnotesActivity::class.java, Bundle().apply { putString(EnotesActivity.notesId, note.id) })
    }

    override fun onDestroyView() {
        // Must come before _binding is cleared, since showNotes reads the binding.
        notes?.removeChangeListener(notesListener)
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /** moduleIdentifier names the menu entry (OFFLINE_NOTES or E_NOTES) that opened the list. */
        @JvmStatic
        fun newInstance(moduleIdentifier: String?) = NotesFragment().apply {
            arguments = Bundle().apply { putString("module_identifier", moduleIdentifier) }
        }
    }
}
