/*
 * Backs an ExpandableListView. groupList gives the header strings in order, and childItems maps
 * each header to its child lines. Every header needs an entry in childItems, or getChild and
 * getChildrenCount throw at the !!. Rows reuse convertView when it is given, header checked state
 * follows expansion, and URLs in child text become tappable links.
 */
package com.fensaro.hearwho.pro.ui.pages.main

import android.content.Context
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckedTextView
import android.widget.TextView

import com.fensaro.hearwho_pro.R

class NavigationListAdapter(private val groupList: List<String>, private val childItems: HashMap<String, List<String>>, private val context: Context) : BaseExpandableListAdapter() {


	override fun getChild(groupPosition: Int, childPosition: Int): Any {
		val parent = groupList[groupPosition]
		val list = childItems[parent]
		// Looks up the child list by the header text, so two groups with the same text share one
		// child list.
		return list!![childPosition]
	}

	/**
	 * Ids are plain positions, which is why hasStableIds returns false.
	 */
	override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

	override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
		val childText = getChild(groupPosition, childPosition) as String
		var inflatedView = convertView

		if (inflatedView == null)
		{
			val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
			// Inflating with a null parent skips the parent's layout params. The row is only
			// inflated when there is no view to reuse.
			inflatedView = inflater.inflate(R.layout.expandable_child_item, null)
		}

		val textData = inflatedView!!.findViewById<TextView>(R.id.txt_expandanble_child)
		textData?.text = childText
		textData.setLinksClickable(true)
		// Linkify turns web URLs in the child text into links. Child rows cannot be selected, so
		// only those links respond to taps.
		Linkify.addLinks(textData, Linkify.WEB_URLS)
		return inflatedView
	}

	override fun getChildrenCount(groupPosition: Int): Int {
		return childItems[groupList[groupPosition]]!!.size
	}

	override fun getGroup(groupPosition: Int): Any {
		return groupList[groupPosition]
	}

	override fun getGroupCount(): Int {
		return groupList.size
	}

	override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {

		val groupText = getGroup(groupPosition).toString()
		var inflatedView = convertView

		if (inflatedView == null) {
			val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
			inflatedView = inflater.inflate(R.layout.expandable_header_item, null)
		}

		val textData = inflatedView!!.findViewById<CheckedTextView>(R.id.txt_expandable_header)
		textData.text = groupText
		// The checked state follows isExpanded, so a reused header view is reset to match its own
		// group.
		textData.isChecked = isExpanded
		return inflatedView
	}

	override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()


	override fun hasStableIds(): Boolean = false

	override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

}
