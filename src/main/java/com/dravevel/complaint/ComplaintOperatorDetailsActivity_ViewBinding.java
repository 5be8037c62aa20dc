/*
 * Finds the views of the complaint details screen in the given view tree and stores twenty-three
 * of them on the activity's fields. Seven views get debounced click listeners, and each one calls
 * the same onViewClicked with the clicked view, so the activity tells them apart by id. Four of
 * those seven are wired but not stored on the activity: the header back icon, the commit text and
 * the two dfk texts. unbind may run at most once; it nulls every stored field, then removes the
 * seven listeners.
 */
package com.dravevel.complaint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.ylxs.R;
import com.dravevel.view.imgselect.ImageSelectionView;
import com.dravevel.view.stateload.MultipleStatusView;

public class ComplaintOperatorDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private ComplaintOperatorDetailsActivity target;
    /**
     * Each of these seven fields holds one view with a click listener. It is kept only so unbind
     * can reach that view again and set its listener back to null.
     */
    private View view2131296494;
    private View view2131296966;
    private View view2131297619;
    private View view2131296711;
    private View view2131297473;
    private View view2131297498;
    private View view2131297497;

    public ComplaintOperatorDetailsActivity_ViewBinding(ComplaintOperatorDetailsActivity target) {
        // Uses the window decor view as the root, so the activity's content view must be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ComplaintOperatorDetailsActivity_ViewBinding(final ComplaintOperatorDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
        // The image list is both stored and made clickable. The description string names the field
        // and the method together, so a failed lookup reports both.
        view = Utils.findRequiredView(source, R.id.compalint_detail_rv, "field 'mImgRv' and method 'onViewClicked'");
        target.mImgRv = Utils.castView(view, R.id.compalint_detail_rv, "field 'mImgRv'", RecyclerView.class);
        view2131296494 = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself, which onViewClicked needs in order to choose its
                // branch by id.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType both finds and casts the view. A missing id, or a view of another
        // class, throws here before any later field is set.
        target.mStateView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mStateView'", MultipleStatusView.class);
        target.mTopType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'mTopType'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
        target.mComplantUser = Utils.findRequiredViewAsType(source, R.id.tv_complantuser, "field 'mComplantUser'", TextView.class);
        target.mComplantUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_complaintuserphone, "field 'mComplantUserPhone'", TextView.class);
        target.mComplaintcode = Utils.findRequiredViewAsType(source, R.id.tv_complaintcode, "field 'mComplaintcode'", TextView.class);
        target.mComplainttime = Utils.findRequiredViewAsType(source, R.id.tv_complainttime, "field 'mComplainttime'", TextView.class);
        target.mCome = Utils.findRequiredViewAsType(source, R.id.tv_come, "field 'mCome'", TextView.class);
        // ll_phone follows the same pattern as the image list: it is stored on the activity and
        // its clicks go to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_phone, "field 'll_phone' and method 'onViewClicked'");
        target.ll_phone = Utils.castView(view, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
        view2131296966 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_person_head = Utils.findRequiredViewAsType(source, R.id.ll_person_head, "field 'll_person_head'", LinearLayout.class);
        target.mTvProcessUser = Utils.findRequiredViewAsType(source, R.id.tv_process_username, "field 'mTvProcessUser'", TextView.class);
        target.tv_clz_type = Utils.findRequiredViewAsType(source, R.id.tv_clz_type, "field 'tv_clz_type'", TextView.class);
        target.mImgProcessHead = Utils.findRequiredViewAsType(source, R.id.compalint_detail_img_head, "field 'mImgProcessHead'", ImageView.class);
        // mVaBottomType is a ViewAnimator, which shows one child at a time. The binding only
        // stores it and leaves the choice of child to the activity.
        target.mVaBottomType = Utils.findRequiredViewAsType(source, R.id.va_commit_type, "field 'mVaBottomType'", ViewAnimator.class);
        target.tv_bei_people = Utils.findRequiredViewAsType(source, R.id.tv_bei_people, "field 'tv_bei_people'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone_call, "field 'tv_phone_call' and method 'onViewClicked'");
        target.tv_phone_call = Utils.castView(view, R.id.tv_phone_call, "field 'tv_phone_call'", TextView.class);
        view2131297619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.remaksImgselectedview = Utils.findRequiredViewAsType(source, R.id.remaks_imgselectedview, "field 'remaksImgselectedview'", ImageSelectionView.class);
        target.mOperatorRv = Utils.findRequiredViewAsType(source, R.id.operator_result_rv, "field 'mOperatorRv'", RecyclerView.class);
        target.ll_clz_num = Utils.findRequiredViewAsType(source, R.id.ll_clz_num, "field 'll_clz_num'", LinearLayout.class);
        target.tv_clz_num = Utils.findRequiredViewAsType(source, R.id.tv_clz_num, "field 'tv_clz_num'", TextView.class);
        // From here on, the views are bound only for clicks. The activity has no field for them,
        // so the only reference to each lives in this binding.
        view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
        view2131296711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view2131297473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dfk_no, "method 'onViewClicked'");
        view2131297498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dfk_have, "method 'onViewClicked'");
        view2131297497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }


    @Override
    public void unbind() {
        ComplaintOperatorDetailsActivity target = this.target;
        // Reading target into a local first lets the fields be cleared after this.target is
        // nulled. A repeat call throws instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTitleTV = null;
        target.mImgRv = null;
        target.mStateView = null;
        target.mTopType = null;
        target.mTitle = null;
        target.mContent = null;
        target.mComplantUser = null;
        target.mComplantUserPhone = null;
        target.mComplaintcode = null;
        target.mComplainttime = null;
        target.mCome = null;
        target.ll_phone = null;
        target.ll_person_head = null;
        target.mTvProcessUser = null;
        target.tv_clz_type = null;
        target.mImgProcessHead = null;
        target.mVaBottomType = null;
        target.tv_bei_people = null;
        target.tv_phone_call = null;
        target.remaksImgselectedview = null;
        target.mOperatorRv = null;
        target.ll_clz_num = null;
        target.tv_clz_num = null;

        // Listeners are removed after the fields are nulled. This still works because the binding
        // holds its own references to these views, which the activity no longer does.
        view2131296494.setOnClickListener(null);
        view2131296494 = null;
        view2131296966.setOnClickListener(null);
        view2131296966 = null;
        view2131297619.setOnClickListener(null);
        view2131297619 = null;
        view2131296711.setOnClickListener(null);
        view2131296711 = null;
        view2131297473.setOnClickListener(null);
        view2131297473 = null;
        view2131297498.setOnClickListener(null);
        view2131297498 = null;
        view2131297497.setOnClickListener(null);
        view2131297497 = null;
    }
}
