/*
 * Shows the user's badges as a 3-column grid in a bottom sheet. The data comes from the
 * badgeListResponse of a TabViewModel shared at activity scope. onViewCreated sends a page-view
 * event and then calls initView, which wires the close button, row spacing, the adapter and the
 * data. The list is read once from the current LiveData value, so nothing is shown if it is null
 * at that moment. Tapping any badge dismisses the sheet.
 */
package com.selvobex.cn.ui.user.widget

import extensions.throttleClick
import extensions.dp

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvobex.cn.R
import com.selvobex.cn.databinding.DialogBadgeListBinding
import com.selvobex.cn.model.BadgeEntity
import com.selvobex.cn.ui.basic.BasicBottomSheetDialogFragment
import com.selvobex.cn.ui.main.TabViewModel
import com.selvobex.cn.ui.main.adapter.MyBadgeAdapter
import com.selvobex.cn.util.VideoFileUtil

import tracking.PageViewEventBuilder

import java.io.File

/**
 * 我的---勋章列表
 */
class BadgeListSheetDialog:BasicBottomSheetDialogFragment() {
    lateinit var mBinding: DialogBadgeListBinding
    /**
     * Scoped to the activity, so this sheet sees the badge list that the activity's other screens
     * loaded.
     */
    private val tabViewModel : TabViewModel by activityViewModels()

    /**
     * One adapter per sheet instance. The item decoration reads its itemCount, so it must be the
     * adapter attached below.
     */
    private val mMyBadgeAdapter : MyBadgeAdapter by lazy {
        MyBadgeAdapter()
    }

    companion object {
        fun newInstance():BadgeListSheetDialog{
            return BadgeListSheetDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogBadgeListBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        expandSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageViewEventBuilder.create(500079).sendPageview()
        initView()
    }

    private fun initView() {
        mBinding.ivClose.throttleClick {
            dismissAllowingStateLoss()
        }
        mBinding.recyclerView.addItemDecoration(object:RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: android.graphics.Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position: Int = parent.getChildAdapterPosition(view)
                // Ceiling of itemCount / 3, matching the 3 spans of the GridLayoutManager. For 8
                // items, (8+2)/3 = 3 rows; positions 6 and 7 fall in row 3 and get no bottom gap,
                // while positions 0 to 5 get 20dp. If the span count changes, these 3s must change
                // too.
                val totalRow=(mMyBadgeAdapter.itemCount+2)/3
                if((position/3+1)==totalRow){
                    outRect.bottom=0
                }else{
                    outRect.bottom= 20.dp
                }
            }
        })
        mBinding.recyclerView.adapter = mMyBadgeAdapter.apply {
            onClickListener = { _, _ ->
                dismissAllowingStateLoss()
            }
        }
        // The span count of 3 must stay equal to the divisor used in the decoration above.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        val badgeList = tabViewModel.badgeListResponse.value
        // The result list is copied into a new list, so the padding entry added below does not
        // grow the list in the view model.
        badgeList?.result?.let { badgeList ->
            val fileDir = VideoFileUtil.getAppDir(requireContext(), "video")
            val pagFile = File(fileDir, "pag_badge_wall.pag")

            // 恰好 7 个时补一个空项
            val currentList = mutableListOf<BadgeEntity>()
            currentList.addAll(badgeList)
            // Only a list of exactly 7 gets a BadgeEntity(0) appended, making 8. Any other size is
            // passed on unchanged.
            if(currentList.size==7){
                currentList.add(BadgeEntity(0))
            }
            // Every entry, including the padding one, gets setBadgeUrl with the absolute path of
            // pag_badge_wall.pag in the app's video directory and 1. These are the same entity
            // objects the view model holds.
            currentList.forEachIndexed { index, badgeEntity ->
                badgeEntity.setBadgeUrl(pagFile.absolutePath,1)
            }
            // replaceAll runs after the entries are prepared, so the adapter receives them with
            // their URLs already set.
            mMyBadgeAdapter.replaceAll(currentList)
        }
    }
}
