/*
 * Declares the exchange between the exhibitor list screen and its presenter. The presenter loads
 * exhibitors for an edition and a sort order, then pushes sections and rows back through one of
 * two populate overloads. It also switches the refresh indicator and the empty layout.
 */
package com.dalnobex.event.ui.exhibitor.list;

import android.util.SparseArray;

import com.dalnobex.event.helper.mvp.IBasePresenter;
import com.dalnobex.event.helper.mvp.IBaseView;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor;
import com.dalnobex.event.ui.exhibitor.list.adapter.ExhibitorSection;

import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * MVP contract of the exhibitor list. The list comes as live query results for the plain sorts,
 * and as a built list when one exhibitor is repeated under each of its product categories; an
 * empty section array means a flat list.
 */
public interface ExhibitorListContract {

    interface View extends IBaseView {
        void populateExhibitorList(int filterType, SparseArray<ExhibitorSection> sections, RealmResults<RMExhibitor> exhibitors);

        /**
         * Differs from the other overload only in the collection type of the rows; the section
         * array means the same in both.
         */
        void populateExhibitorList(int filterType, SparseArray<ExhibitorSection> sections, RealmList<RMExhibitor> exhibitors);

        void swipeRefreshing(boolean refreshing);

        void emptyLayoutVisibility(boolean visibility);
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * filterType is a sort menu id (R.id.sort_by_*); isRefresh only decides whether an
         * offline notice is shown.
         */
        void fetchExhibitorList(int editionId, int filterType, boolean isRefresh);
    }
}
