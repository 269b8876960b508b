/*
 * Examine-mode home screen that loads one page of the discover plate and appends it as a vertical
 * video list. requestFindPlateList reads paging state persisted in MMKV (page index, fresh time,
 * seed, content md5) and sends it to the server. From the reply it decides whether the stored page
 * index moves on now or on the next request. A failed request shows a dialog whose retry button
 * calls requestFindPlateList again.
 */
package com.raldador.youzi.activity;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.raldador.youzi.MyApplication;
import com.raldador.youzi.R;
import com.raldador.youzi.bean.JsonObjectLog;
import com.raldador.youzi.bean.PlateVideo;
import com.raldador.youzi.http.HttpMethods;
import com.raldador.youzi.http.subscribers.ProgressSubscriber;
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener;
import com.raldador.youzi.util.Util;
import com.raldador.youzi.view.GLLayout_Vertical_VideoList;
import com.raldador.youzi.view.GLLayout_Vertical_VideoList_InExamine;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class ExamineMainActivity extends BaseActivity {

    LinearLayout lyContentFind;

    @Override
    public void initViewBefore() {
        requestFindPlateList();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_examine_main;
    }


    @Override
    public void initView() {
        lyContentFind = findViewById(R.id.lyContentFind);
    }

    public void requestFindPlateList() {
        // pageNum is static on GLLayout_Vertical_VideoList, so this reset is seen by every reader
        // of that field; each request from this screen asks for page 0.
        GLLayout_Vertical_VideoList.pageNum = 0;
        long freshTime = MMKV.defaultMMKV().decodeLong("freshTime", System.currentTimeMillis());
        int pageIndex = MMKV.defaultMMKV().decodeInt("pageIndex", 0);
        boolean isAddIndex = MMKV.defaultMMKV().decodeBool("isAddIndex", true);
        // A stored false means the previous reply deferred the advance. For example, stored
        // pageIndex 3 with isAddIndex false sends 4 and persists 4 with the flag set back to true.
        if (isAddIndex == false) {
            pageIndex++;
            MMKV.defaultMMKV().encode("isAddIndex", true);
            MMKV.defaultMMKV().encode("pageIndex", pageIndex);
        }
        // The copy is needed because the anonymous listener can capture only an effectively final
        // local, and pageIndex is reassigned above.
        int finalPageIndex = pageIndex;
        int seed = MMKV.defaultMMKV().decodeInt("seed", ((MyApplication) getApplicationContext()).getRandomSeed());
        HttpMethods.getInstance(1).getFindPagePlateVideos(JsonObjectLog.getSubChannel(), GLLayout_Vertical_VideoList.pageNum, GLLayout_Vertical_VideoList.pageSize, pageIndex, seed, freshTime, MyApplication.getFirstRunTime(), getPackageName(),
                false, new ProgressSubscriber<List<PlateVideo>>(ExamineMainActivity.this, new SubscriberOnNextListener<List<PlateVideo>>() {
                    @Override
                    public void onNext(List<PlateVideo> findPlate) {
                        if (findPlate.size() > 0) {
                            addFindPlateViews(findPlate.get(0));
                            // Read before the encode further down overwrites it, so the comparison
                            // below uses the md5 from the previous reply.
                            String userDiscoverMd5 = MMKV.defaultMMKV().decodeString("userDiscoverMd5", "");
                            // On the last page, pageNum returns to 0 and the stored index moves
                            // on; for example, finalPageIndex 4 stores 5.
                            if (findPlate.get(0).getLastPage()) {
                                GLLayout_Vertical_VideoList.pageNum = 0;
                                MMKV.defaultMMKV().encode("pageIndex", finalPageIndex + 1);
                                MMKV.defaultMMKV().encode("isAddIndex", true);
                            } else if (freshTime < findPlate.get(0).getFreshTime() || (!TextUtils.isEmpty(userDiscoverMd5) && !userDiscoverMd5.equals(findPlate.get(0).getUserDiscoverMd5()))) {
                                GLLayout_Vertical_VideoList.pageNum++;
                                MMKV.defaultMMKV().encode("pageIndex", finalPageIndex + 1);
                                MMKV.defaultMMKV().encode("isAddIndex", true);
                            } else {
                                GLLayout_Vertical_VideoList.pageNum++;
                                // Otherwise the index is left alone, and isAddIndex false makes
                                // the next request increment it itself.
                                MMKV.defaultMMKV().encode("isAddIndex", false);
                            }
                            MMKV.defaultMMKV().encode("userDiscoverMd5", findPlate.get(0).getUserDiscoverMd5());
                            MMKV.defaultMMKV().encode("freshTime", findPlate.get(0).getFreshTime().longValue());
                        } else {
                            Util.d(this, "requestFindPlateList_发现 onNext: plate == null,return!");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.d(this, "requestFindPlateList onError: " + e);
                        showNetErrorAndRetryDialog(1);
                    }
                }, true, true));
    }

    public void addFindPlateViews(PlateVideo plate) {
        // Each successful reply adds another layout; earlier ones are not removed.
        GLLayout_Vertical_VideoList_InExamine latestVideoLayout = new GLLayout_Vertical_VideoList_InExamine(this, plate);
        lyContentFind.addView(latestVideoLayout);
    }

    public void showNetErrorAndRetryDialog(final int code) {
        MyDialogFragment dialog = MyDialogFragment.newInstance(-1);
        dialog.setTitle("网络异常");
        dialog.setMessage("请先检查您的设备网络连接是否正常，再点击重试!");
        dialog.setPositiveListener("重试", v -> {
            // Only code 1 has a retry action; any other code leaves the button without a request.
            if (code == 1) {
                requestFindPlateList();
            }
        });

        // Skips showing when the activity is going away, since the error callback can arrive after
        // the activity has finished.
        if (!ExamineMainActivity.this.isFinishing() && !ExamineMainActivity.this.isRestricted() && !ExamineMainActivity.this.isDestroyed()) {
            dialog.showAllowingStateLoss(getSupportFragmentManager(), "dialog");
        }
    }

}
