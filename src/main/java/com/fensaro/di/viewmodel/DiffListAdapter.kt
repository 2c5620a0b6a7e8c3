package com.fensaro.di.viewmodel

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.fensaro.hearwho.pro.ui.base.recyclerViewObjects.DiffCallback
import com.fensaro.hearwho.pro.ui.base.recyclerViewObjects.DiffItem
import com.fensaro.hearwho.pro.ui.base.recyclerViewObjects.RecyclerViewList
import java.lang.ref.WeakReference

/**
 * Keeps a copy of the items in lastItems. When the list reports a change, the copy is diffed
 * against the live list.
 */
abstract class DiffListAdapter<DATA, VIEW_MODEL, VIEW_HOLDER: BindingViewHolder<DATA, VIEW_MODEL>>(
    context: Context,
    view_model: VIEW_MODEL,
    list: RecyclerViewList<DATA>? = null
) : BindingListAdapter<DATA, VIEW_MODEL, VIEW_HOLDER>(
    context = context,
    viewModel = view_model,
    items = list
), RecyclerViewList.ChangeListener where DATA: DiffItem<DATA> {
    /**
     * Last version of the list contents.
     */
    private val lastItems = RecyclerViewList<DATA>()

    /**
     * Ensure later calls to [setList] actually schedule
     * difference checks.
     */
    init {
        // With a null list nothing is copied and no listener is registered until setList receives
        // a list.
        replaceItems(list)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setList(list: Any) {
        super.setList(list)
        // items now holds the list just set. A non-null value that is not a RecyclerViewList
        // throws ClassCastException.
        replaceItems(items as RecyclerViewList<DATA>?)
    }

    private fun replaceItems(list: RecyclerViewList<DATA>?) {
        //Sanity check
        if(list == null) {
            // Returning early also skips registerListener.
            return
        }

        //Remove old data
        lastItems.clear()

        //Add new data
        lastItems.addAll(list)

        //Make sure the list's callbacks are registered
        registerListener()
    }

    /**
     * Make sure any incoming list maintains this object's callback.
     */
    @Suppress("UNCHECKED_CAST")
    private fun registerListener() {
        // items is the same list replaceItems was given, so it is non-null here.
        val list = items as RecyclerViewList<DATA>

        ///Set callback reference.
        list.setCallBack(WeakReference(this))
    }

    /**
     * [DiffUtil] triggered off the rebuilt [RecyclerView]
     */
    @Suppress("UNCHECKED_CAST")
    override fun onDataChanged() {
        // lastItems still holds the contents from before this change, while items already holds
        // the new ones.
        val old = lastItems

        val new = items ?: return
        val diffCallback = DiffCallback(old, new)
        // The diff is computed synchronously on the calling thread.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // The updates are dispatched before the copy is replaced, so old positions still match.
        diffResult.dispatchUpdatesTo(this)

        //Remember the contents just diff changed.
        val current = items as RecyclerViewList<DATA>
        // Takes a new copy for the next diff and registers the listener again.
        replaceItems(current)
    }
}
