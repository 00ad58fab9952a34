/*
 * Shows a screen of ten colour rows and returns the chosen colour name to the activity that
 * launched it. doSetColor maps the clicked view's id to a fixed Chinese colour name and puts it in
 * the result as the "color" extra with RESULT_OK, e.g. the tmp_4 row returns "白色". The back button
 * returns RESULT_CANCELED with no data.
 */
package com.jalvibex.passenger.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvibex.passenger.R;

public class CarColorActivity extends AppCompatActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right_iv)
    ImageView tvBaseRightIv;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.tops)
    RelativeLayout tops;
    @BindView(R.id.tmp_1)
    LinearLayout tmp1;
    @BindView(R.id.tmp_2)
    LinearLayout tmp2;
    @BindView(R.id.tmp_3)
    LinearLayout tmp3;
    @BindView(R.id.tmp_4)
    LinearLayout tmp4;
    @BindView(R.id.tmp_5)
    LinearLayout tmp5;
    @BindView(R.id.tmp_6)
    LinearLayout tmp6;
    @BindView(R.id.tmp_7)
    LinearLayout tmp7;
    @BindView(R.id.tmp_8)
    LinearLayout tmp8;
    @BindView(R.id.tmp_9)
    LinearLayout tmp9;
    @BindView(R.id.tmp_10)
    LinearLayout tmp10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_color);
        // Binding has to follow setContentView, because the bound views do not exist until the
        // layout is inflated.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        setResult(RESULT_CANCELED);
        finish();
    }
    /**
     * Takes the clicked View, the signature an XML onClick handler needs, and finishes with a
     * result either way.
     */
    public void doSetColor(View view) {
        // An id that matches no case leaves the empty string, which is still returned with
        // RESULT_OK.
        String color="";
        switch (view.getId()){
            case R.id.tmp_1:
                color="黑色";
                break;
            case R.id.tmp_2:
                color="深灰色";
                break;
            case R.id.tmp_3:
                color="浅灰色";
                break;
            case R.id.tmp_4:
                color="白色";
                break;
            case R.id.tmp_5:
                color="红色";
                break;
            case R.id.tmp_6:
                color="棕色";
                break;
            case R.id.tmp_7:
                color="黄色";
                break;
            case R.id.tmp_8:
                color="香槟色";
                break;
            case R.id.tmp_9:
                color="深蓝色";
                break;
            case R.id.tmp_10:
                color="其他颜色";
                break;
        }
        Intent intent = new Intent();
        intent.putExtra("color", color);
        setResult(RESULT_OK, intent);
        finish();
    }
}
