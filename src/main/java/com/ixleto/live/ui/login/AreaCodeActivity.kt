/*
 * Shows the area-code list from AreaCodeViewModel with a letter sidebar for jumping through it.
 * When data arrives, the list is sorted by first letter, the entry matching the "countryCode"
 * extra is moved to the top (or a placeholder is put there), and the distinct letters are
 * collected for the sidebar. Scrolling keeps the sidebar's highlighted letter in step with the
 * first visible row, while sidebar taps, row clicks and text edits go to separate listener
 * classes.
 */
package com.ixleto.live.ui.login

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.adapter.AreaCodeAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.databinding.ActivityAreaCodeBinding
import com.ixleto.live.dialog.common.ChangeWatcher
import com.ixleto.live.resp.back_resp.AreaCodeResp
import com.ixleto.live.viewmodel.login.AreaCodeViewModel

class AreaCodeActivity : BaseVbActivity<AreaCodeViewModel, ActivityAreaCodeBinding>() {

    @JvmField
    val areaCodes = arrayListOf<AreaCodeResp>()

    private var firstLetters = arrayOf<String>()

    var countryCode = ""

    val adapter by lazy { AreaCodeAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, toString turns the null into the text "null", and that text is
        // what each entry's countryCode is compared with below.
        countryCode = intent.getStringExtra("countryCode").toString()
        binding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recycler.adapter = adapter
        viewModel.areaCodes.observe(this) {
            // Entries are appended rather than replaced, so a second emission adds to what the
            // list and firstLetters already hold.
            areaCodes.addAll(it)
            areaCodes.sortBy { areaCode -> areaCode.firstLetter }
            var sel: AreaCodeResp? = null
            var si = 0;
            // If several entries share the code, the last match wins, because later indexes
            // overwrite si and sel.
            areaCodes.forEachIndexed { index, areaCodeResp ->
                if (countryCode == areaCodeResp.countryCode) {
                    si = index
                    sel = areaCodeResp
                }
            }
            // Pin the current country to the top, or a placeholder entry if it is not listed
            if (sel != null) {
                areaCodes.removeAt(si)
                areaCodes.add(0, sel!!)
            } else {
                areaCodes.add(0, AreaCodeResp(null, null, "none", null, null))
            }
            // Sorting puts equal letters next to each other, so comparing with the previous letter
            // keeps each one once; for example A, A, B gives [A, B]. Null letters are skipped.
            var lastLetter = ""
            areaCodes.forEach {
                it.firstLetter?.apply {
                    if (lastLetter != this) {
                        lastLetter = this
                        firstLetters = firstLetters + lastLetter
                    }
                }
            }
            // Drop the letter contributed by the pinned entry unless it is "A"
            if (firstLetters.isNotEmpty() && firstLetters[0] != "A") {
                firstLetters = firstLetters.drop(1).toTypedArray()
            }
            binding.sidebar.setDataList(firstLetters)
            adapter.setList(areaCodes)
        }
        viewModel.getAllAreaCode()
        binding.sidebar.setSideBarLayout(AreaCodeItemClickListener(this))
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                val firstVisiblePosition = if (layoutManager is LinearLayoutManager) {
                    layoutManager.findFirstVisibleItemPosition()
                } else {
                    0
                }
                // Highlight the sidebar letter of the first visible item
                if (firstVisiblePosition >= 0) {
                    // findFirstVisibleItemPosition returns -1 when no row is visible, and the
                    // check above skips that case.
                    binding.sidebar.updateSelectedLetter(adapter.data[firstVisiblePosition].firstLetter)
                }
            }
        })
        binding.areaCodeEdit.addTextChangedListener(ChangeWatcher(this, 3))
        adapter.setOnItemClickListener(AreaCodeItemClickListener(this))
    }
}
