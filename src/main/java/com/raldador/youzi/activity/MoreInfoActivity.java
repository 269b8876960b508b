/*
 * Shows the Plate passed in the intent as a vertical list, and reports which plates and games were
 * exposed on screen. initViewBefore reads the plate, then initView sets the title and adds one
 * GLLayout_Vertical_List_Unfixed to the container. Each resume schedules exposureCheckAndReport,
 * which asks every GLLayout_Baase child for its exposed ids and sends two comma-joined id lists.
 */
package com.raldador.youzi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldador.youzi.R;
import com.raldador.youzi.bean.Plate;
import com.raldador.youzi.util.Util;
import com.raldador.youzi.view.GLLayout_Baase;
import com.raldador.youzi.view.GLLayout_Vertical_List_Unfixed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class MoreInfoActivity extends BaseActivity {
    /**
     * Null when the intent lacks the "plate" extra; initView then leaves the title text unchanged.
     */
    Plate plate = null;

    @Override
    public void initViewBefore() {
        plate = ((Plate) getIntent().getSerializableExtra("plate"));
    }

    @Override
    public int getContentId() {
        return R.layout.activity_more_info;

    }

    @Override
    public void initView() {

        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView title = findViewById(R.id.titleTv);
        if (plate != null) {
            title.setText(plate.getName());
        }
        moreInfoLinearLayout = findViewById(R.id.moreInfoLinearLayout);
        addPlateViews(plate);
    }

    LinearLayout moreInfoLinearLayout;

    public void addPlateViews(Plate plate) {
        GLLayout_Vertical_List_Unfixed glPlateLinearLayout = new GLLayout_Vertical_List_Unfixed(this, plate);
        moreInfoLinearLayout.addView(glPlateLinearLayout);
    }
    //---------------------------------曝光上报-------------------------------------------------------------
    @Override
    protected void onResume() {
        super.onResume();
        // A missing plate or id 0 skips exposure reporting for this resume.
        if(plate==null || plate.getId()==0){
            return;
        }
        // Runs 500 ms after every resume. java.util.Timer runs the task on its own background
        // thread, so the views are read back on the main thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> exposureCheckAndReport());
            }
        }, 500);
    }
    /**
     * Only the first entry of each child's map is read, so each child contributes one plate id
     * plus that entry's game ids. Each id is followed by a comma: plate 12 with games 3 and 5
     * gives "12," and "3,5,".
     */
    public void exposureCheckAndReport() {
        int childCount = moreInfoLinearLayout.getChildCount();
        Util.d("exposureReport", "moreInfoLinearLayout.getChildCount(): " + childCount);
        StringBuilder sbPlateIds = new StringBuilder();
        StringBuilder sbGameIds = new StringBuilder();

        for (int i = 0; i < childCount; i++) {
            View childView = moreInfoLinearLayout.getChildAt(i);
            HashMap<Long, List<Integer>> exposureData = null;
            if (childView instanceof GLLayout_Baase) {
                exposureData = ((GLLayout_Baase) childView).exposureJudgeExtractData();
                if (exposureData != null && exposureData.size() > 0) {
                    Set<Map.Entry<Long, List<Integer>>> entries = exposureData.entrySet();
                    Iterator<Map.Entry<Long, List<Integer>>> iterator = entries.iterator();
                    if (iterator.hasNext()) {
                        Map.Entry<Long, List<Integer>> next = iterator.next();
                        Long plateId = next.getKey();
                        List<Integer> gameIdList = next.getValue();
                        Util.d("exposureReport", "onScrollStop2Sec: plateId= " + plateId + ", exposure num = " + gameIdList.size());
                        sbPlateIds.append(plateId).append(",");

                        for (Integer gameId : gameIdList) {
                            Util.d("exposureReport", "onScrollStop2Sec: game id: " + gameId);
                            sbGameIds.append(gameId).append(",");
                        }
                    }
                }
            }
        }
        // Both reports are sent even when nothing was exposed, in which case the strings are
        // empty.
        GLLayout_Baase.exposureReport(this, "exp", sbPlateIds.toString());
        GLLayout_Baase.exposureReport(this, "exg", sbGameIds.toString());
    }

    //--------------------------------------曝光上报---------------------------------------------------------
}
