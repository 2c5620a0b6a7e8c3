/*
 * Turns a Container into Epoxy rows: one header per search ID and, for expanded ones only, one row
 * per user test beneath it. Header clicks forward that header's SearchID to the container's
 * onIDExpanded callback. The rows change only when a new Container is passed in, since
 * TypedEpoxyController builds from the data it was given.
 */
package com.fensaro.hearwho.pro.ui.pages.main.searcidfragment

import android.view.View
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.TypedEpoxyController
import com.fensaro.SearchIdChildModel
import com.fensaro.SearchIdHeaderModel

class SearchTestsController(var viewModel: SearchIDViewModel) : TypedEpoxyController<Container>() {

    override fun buildModels(container: Container?) {

        // A null container builds no rows at all. Header and child ids both come from IdGenerator,
        // so rows of the two types do not clash as Epoxy ids.
        container?.searchIDs?.forEach {
            //Create the search id header view
            SearchIdHeaderModel()
                .id(it.searchID.id)
                .updateHeaderData(it.searchID)
                .updateViewModel(viewModel)
                .updateOnHeaderExpanded(HeaderClickListener(it, container))
                .addTo(this)

            //Create the user tests list
            if (it.searchID.isExpanded) {
                // Collapsed IDs add no children, so only their header row is shown.
                it.userTests.forEach { t ->
                    SearchIdChildModel()
                        .id(t.id)
                        .updateChildData(t)
                        .updateViewModel(viewModel)
                        .addTo(this)
                }
            }
        }
    }


    private class HeaderClickListener(
        model: UserTestsPerID,
        val container: Container
    ) : OnModelClickListener<SearchIdHeaderModel, DataBindingEpoxyModel.DataBindingHolder> {
        override fun onClick(
            model: SearchIdHeaderModel,
            parentView: DataBindingEpoxyModel.DataBindingHolder,
            clickedView: View,
            position: Int
        ) {
            // Passes the SearchID bound to the clicked header model to the container's callback.
            container.onIDExpanded(model.headerData)
        }
    }

}
