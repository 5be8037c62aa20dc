/*
 * Collects a phone complaint through a form and posts it to the server. Taps on the form's fields,
 * the submit button and the back icon all go through onViewClick. The handler is chosen in
 * StaffListActivity and comes back through onActivityResult. The time comes from a picker capped
 * at the moment it opened, and the type from a three-item picker that also sets the coded
 * ComplaintType. postComplaint stops at the first missing or invalid field, then sends the request
 * off the main thread and finishes with RESULT_OK when the server replies with code 0.
 */
package com.dravevel.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.entity.ComplaintResultBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.http.ExceptionHelper;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.DateUtil;
import com.dravevel.util.RegexUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.interfaces.UIHelperUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电话投诉登记
 */
public class ComplaintPhoneActivity extends BaseFragmentActivity {


    TextView headerTitle;
    /**
     * 投诉内容
     */
    EditText contentView;
    /**
     * 投诉类型
     */
    String ComplaintType = "";
    /**
     * Shows the chosen type name. postComplaint tests this text, not ComplaintType, to decide
     * whether a type was chosen.
     */
    TextView complaintTypeView;
    /**
     * 投诉时间
     */
    TextView timeView;
    /**
     * 投诉电话
     */
    EditText phoneView;
    /**
     * 投诉人姓名
     */
    EditText complainPersonView;
    /**
     * 投诉标题
     */
    EditText titleView;
    /**
     * 处理人
     */
    TextView handlerView;
    /**
     * 处理人账号
     */
    private String account = "";

    private OptionsPickerView typePickerView;

    /**
     * Index order matters here: the type picker maps position 0 to code 1, position 1 to code 2
     * and any other position to code 3.
     */
    private List<String> types = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView comes before super.onCreate, so the content view already exists while the
        // base class's onCreate runs; initViews runs last.
        setContentView(R.layout.activity_complaint_phone);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        headerTitle.setText("电话投诉登记");
        types.add("服务投诉");
        types.add("环境投诉");
        types.add("人员投诉");
    }

    /**
     * Any id not listed falls to default and closes the screen. The header back icon reaches this
     * method and ends up there.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.handler_view:
                // Request code 12 must match the check in onActivityResult, which reads the chosen
                // staff member's account and name.
                startActivityForResult(new Intent(this, StaffListActivity.class), 12);
                break;
            case R.id.tv_phone_time:
                showPickerView();
                break;
            case R.id.tv_phone_type:
                showTypePicker();
                break;
            case R.id.launched_view:
                postComplaint();
                break;
            default:
                finish();
                break;
        }
    }

    private void showPickerView() {
        // currentTime is captured when the picker opens. Both the end of the allowed range and the
        // later check use this instant, not the time of selection.
        final Date currentTime = new Date();
        final String current = DateUtil.formatDate(currentTime, "yyyy-MM-dd HH:mm");
        UIHelperUtils.hideKeyboard(timeView);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2016, 8, 8);
        Calendar endDate = Calendar.getInstance();
        // Each field is cut back out of the formatted string by position: 0-4 is the year, 5-7 the
        // month, 8-10 the day, 11-13 the hour and 14-16 the minute. One is taken off the month
        // because Calendar months count from zero.
        int year = Integer.parseInt(current.substring(0, 4));
        int month = Integer.parseInt(current.substring(5, 7)) - 1;
        int day = Integer.parseInt(current.substring(8, 10));
        int hour = Integer.parseInt(current.substring(11, 13));
        int minute = Integer.parseInt(current.substring(14, 16));
        endDate.set(year, month, day, hour, minute);
        OnTimeSelectListener onTimeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String nowTime = DateUtil.formatDate(currentTime, "HH:mm");
                String time = DateUtil.formatDate(date, "yyyy-MM-dd HH:mm");
                // Only a result of -1 rejects the pick and leaves timeView unchanged. The message
                // quotes nowTime, which is the clock time when the picker opened.
                int compare = DateUtil.dateCompare(current, time);
                if (compare == -1) {
                    ToastUtils.showLongToast("投诉时间不能大于" + nowTime);
                    return;
                }
                timeView.setText(time);
            }
        };
        // The picker starts at the end date and cannot go past it. The last of the six type flags
        // is off, which matches the formatted time having no seconds.
        UIHelperUtils.show(this, new TimePickerBuilder(this, onTimeSelectListener)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false})
                .build());
    }

    private void showTypePicker() {
        // The picker is built on first use and reused afterwards, so the three-item list is set on
        // it only once.
        if (typePickerView == null) {
            typePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Example: options1 = 1 sets ComplaintType to "2" and shows types.get(1). Any
                    // index above 1 falls to default and gives "3".
                    switch (options1) {
                        case 0://服务投诉
                            ComplaintType = "1";
                            complaintTypeView.setText(types.get(options1));
                            break;
                        case 1://环境投诉
                            ComplaintType = "2";
                            complaintTypeView.setText(types.get(options1));
                            break;
                        default://人员投诉
                            ComplaintType = "3";
                            complaintTypeView.setText(types.get(options1));
                            break;
                    }
                }
            }).build();
            typePickerView.setPicker(types);
        }
        typePickerView.show();
    }

    private void postComplaint() {
        // All fields are read first, then checked in screen order. The first check that fails
        // shows its toast and returns, so only one message appears per tap.
        final String type = complaintTypeView.getText().toString();
        String time = timeView.getText().toString();
        String complainPerson = complainPersonView.getText().toString();
        String phone = phoneView.getText().toString();
        String title = titleView.getText().toString();
        String content = contentView.getText().toString();
        String handler = handlerView.getText().toString();
        if (type.isEmpty()) {
            ToastUtils.showShortToast("请选择投诉类型");
            return;
        }
        if (time.isEmpty()) {
            ToastUtils.showShortToast("请选择时间");
            return;
        }
        if (complainPerson.isEmpty()) {
            ToastUtils.showShortToast("请输入投诉人");
            return;
        }
        // The phone field has no separate empty check; it only has to pass RegexUtils.isPhone.
        if (!RegexUtils.isPhone(phone)) {
            ToastUtils.showShortToast("请输入正确的手机号");
            return;
        }
        if (title.isEmpty()) {
            ToastUtils.showShortToast("请输入标题文字");
            return;
        }
        if (content.isEmpty()) {
            ToastUtils.showShortToast("请输入投诉原因");
            return;
        }
        // The handler is checked through account, which only onActivityResult fills, rather than
        // through the handler text.
        if (account.isEmpty()) {
            ToastUtils.showShortToast("请选择处理人");
            return;
        }
        // complaintSource is always "0" here. complaintType sends the coded value from the type
        // picker, not the displayed name.
        Map<String, Object> params = new HashMap<>();
        params.put("complaintSource", "0");
        params.put("complaintType", ComplaintType);
        params.put("complaintTime", time);
        params.put("complaintUserName", complainPerson);
        params.put("complaintUserPhone", phone);
        params.put("complaintTitle", title);
        params.put("content", content);
        params.put("processingUser", account);
        params.put("vcode", SmartApplication.getInstance().getCurrentUser().getVcode());
        // The dialog opened here is closed in onError or in onComplete, whichever ends the stream.
        showDiaLog();
        // subscribeOn moves the request to an io thread. observeOn brings the reply back to the
        // main thread so the callbacks can touch views and finish the activity.
        Api.getInstance(2).postComplain(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ComplaintResultBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<ComplaintResultBean> baseResponse) {
                        // Only code 0 counts as success. Any other code shows the server's message
                        // and the screen stays open.
                        if (baseResponse.getCode() == 0) {
                            ToastUtils.showLongToast("投诉成功！");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showLongToast(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimisDiaLog();
                        ToastUtils.showLongToast(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onComplete() {
                        dimisDiaLog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other request codes, or a cancelled staff pick, leave account and the
        // handler text as they were.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            account = data.getStringExtra("account");
            handlerView.setText(data.getStringExtra("name"));
        }
    }
}
