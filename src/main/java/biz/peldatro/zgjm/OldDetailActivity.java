/*
 * Shows an entry from the olddream list: the "title" and "content" extras sent by OldActivity go
 * into two text views. An interstitial ad is loaded and shown on creation, and either back control
 * finishes the activity. initView must run before the extras are applied, because it finds the
 * text views.
 */
package biz.peldatro.zgjm;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobads.InterstitialAd;

public class OldDetailActivity extends Activity implements View.OnClickListener {

	private ImageView oldBack2;
	private TextView oldBackText2;
	private TextView oldDetailTitle2;
	private TextView oldDetailContent;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_old_detail);

		initView();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.loadAd();
		interstitialAd.showAd(this);

		Bundle bundle = this.getIntent().getExtras();

		// Without extras, both views keep their layout text. A missing key gives null.
		if (bundle != null) {
			String title = bundle.getString("title");
			String content = bundle.getString("content");
			oldDetailContent.setText(content);
			oldDetailTitle2.setText(title);
		}
	}

	private void initView() {
		oldBack2 = (ImageView) findViewById(R.id.oldBack2);
		oldBack2.setOnClickListener(this);

		oldBackText2 = (TextView) findViewById(R.id.oldBackText2);
		oldBackText2.setOnClickListener(this);

		oldDetailTitle2 = (TextView) findViewById(R.id.oldDetailTitle2);
		oldDetailContent = (TextView) findViewById(R.id.oldDetailContent);
	}

	@Override
	public void onClick(View v) {
		// The back image and the back text both close this screen.
		switch (v.getId()) {
		case R.id.oldBack2:
		case R.id.oldBackText2:
			finish();
			break;

		default:
			break;
		}

	}

}
