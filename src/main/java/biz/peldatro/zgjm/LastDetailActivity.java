/*
 * Shows one dream entry's title and full text, taken from the "title" and "content" extras that
 * DetailActivity or SearchActivity send. An interstitial ad is loaded and shown on creation, and
 * either back control finishes the activity. initView must run before the extras are applied,
 * because it finds the two text views.
 */
package biz.peldatro.zgjm;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobads.InterstitialAd;

public class LastDetailActivity extends Activity implements View.OnClickListener {

	private TextView titleText;
	private TextView contentText;
	private ImageView backImageView;
	private TextView backText;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lastdetail_activity);

		initView();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.loadAd();
		interstitialAd.showAd(this);

		Bundle bundle = this.getIntent().getExtras();

		// Without extras, the views keep their layout text. A key missing from the bundle gives
		// null.
		if (bundle != null) {
			String title = bundle.getString("title");
			String content = bundle.getString("content");
			titleText.setText(title);
			contentText.setText(content);
		}

	}

	private void initView() {
		titleText = (TextView) findViewById(R.id.detailTitle);
		contentText = (TextView) findViewById(R.id.detailContent);
		backImageView = (ImageView) findViewById(R.id.backImg);
		backImageView.setOnClickListener(this);
		backText = (TextView) findViewById(R.id.backTxt);
		backText.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The back image and the back text both finish the activity.
		switch (v.getId()) {
		case R.id.backImg:
		case R.id.backTxt:
			finish();
			break;

		default:
			break;
		}

	}

}
