/*
 * Shows the day's weather for a city beneath a title bar whose back icon finishes the screen.
 * onCreate binds the views, sets the title and back action and creates the model before calling
 * loadData. setWeather takes a WeatherBean and writes the current date plus the bean's
 * temperature, condition, wind, PM2.5, air quality, humidity and city into the bound text views.
 */
package com.garnevia.lingsmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.bean.WeatherBean;
import com.garnevia.lingsmanager.model.MainPagerModel;
import com.garnevia.lingsmanager.utils.DateUtil;

public class WeatherActivity extends AppCompatActivity {

    @InjectView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @InjectView(R.id.tv_right_text)
    TextView tvRightText;
    @InjectView(R.id.ll_right_text)
    LinearLayout llRightText;
    @InjectView(R.id.rl_title)
    RelativeLayout rlTitle;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.tv_temputure)
    TextView tvTemputure;
    @InjectView(R.id.tv_tianqi)
    TextView tvTianqi;
    @InjectView(R.id.tv_wind)
    TextView tvWind;
    @InjectView(R.id.tv_pm)
    TextView tvPm;
    @InjectView(R.id.tv_quantity)
    TextView tvQuantity;
    @InjectView(R.id.tv_shidu)
    TextView tvShidu;
    @InjectView(R.id.tv_city_name)
    TextView tvCityName;

    private MainPagerModel mainPagerModel;

    public static void show(Context context) {
        context.startActivity(new Intent(context, WeatherActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("今日天气");
        rlTitleLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mainPagerModel = new MainPagerModel();

        loadData();
    }

    private void loadData() {
    }

    /**
     * Reads the figures from getData().getData() and the city from getCityInfo(). The forecast
     * list must hold at least one entry, since only entry 0 is used, and the views must already be
     * bound.
     */
    public void setWeather(WeatherBean weatherBean) {
        WeatherBean.DataBeanX.DataBean data = weatherBean.getData().getData();
        WeatherBean.DataBeanX.CityInfoBean cityInfoBean = weatherBean.getData().getCityInfo();
        WeatherBean.DataBeanX.DataBean.ForecastBean forecastBean = data.getForecast().get(0);

        // The date shown is formatted from the device clock at call time, not taken from the bean.
        String date = DateUtil.dateFormat2(System.currentTimeMillis());
        // getWendu is read through the same getData().getData() path as data, with ℃ appended.
        String wendu = weatherBean.getData().getData().getWendu() + "℃";
        String tianqi = forecastBean.getType();
        // The wind text joins getFl and getFx with one space; the next three labels put a fixed
        // caption before the raw value, so a null value prints as the word null.
        String wind = forecastBean.getFl() + " " + forecastBean.getFx();
        String pm = "PM2.5：" + data.getPm25();
        String quantity = "空气质量：" + data.getQuality();
        String shidu = "湿度：" + data.getShidu();
        tvDate.setText(date);
        tvTemputure.setText(wendu);
        tvTianqi.setText(tianqi);
        tvWind.setText(wind);
        tvPm.setText(pm);
        tvQuantity.setText(quantity);
        tvShidu.setText(shidu);
        tvCityName.setText(cityInfoBean.getCity());

    }
}
