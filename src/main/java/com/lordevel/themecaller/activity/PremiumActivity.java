/*
 * Shows the premium screen, whose close button appears either at once or after a countdown from 3,
 * depending on the boolean Time extra; tapping the close button finishes the activity.
 */
package com.lordevel.themecaller.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.lordevel.themecaller.R;

public class PremiumActivity extends AppCompatActivity {

    TextView premiumBtn,three;
    CardView backBtnPremium;
    boolean timerStart;
    ImageView cancel_image;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);

        premiumBtn = findViewById(R.id.premiumBtn);


        backBtnPremium = findViewById(R.id.backBtnPremium);
        cancel_image = findViewById(R.id.cancel_image);
        three = findViewById(R.id.txt3);
        // A missing extra gives false, which shows the close button immediately.
        timerStart = getIntent().getBooleanExtra("Time", false);

        premiumBtn.setOnClickListener(v->{

        });


        three.setVisibility(View.VISIBLE);
        // count is a one-element array so the anonymous Runnable can change it. The no-argument
        // Handler posts to the thread that called onCreate, which is the main thread.
        Handler handler = new Handler();
        int[] count = {3};
        if (timerStart) {
            // count down from 3 once per second, then show the close button
            handler.post(new Runnable() {
                @Override
                public void run() {
                    three.setText("" + count[0]);
                    // Because of the post-decrement, the label shows 3, 2, 1 and 0 one second
                    // apart. After "0" is shown, the check sees 0, which is not greater than 0, so
                    // nothing is reposted; count becomes -1 and the close button appears.
                    if (count[0]-- > 0) {
                        handler.postDelayed(this, 1000);
                    }

                    if (count[0] < 0) {
                        three.setVisibility(View.GONE);
                        cancel_image.setVisibility(View.VISIBLE);
                    }


                }
            });
        } else {
            three.setVisibility(View.GONE);
            cancel_image.setVisibility(View.VISIBLE);
        }


        cancel_image.setOnClickListener(v -> {
            finish();

        });


    }
}
