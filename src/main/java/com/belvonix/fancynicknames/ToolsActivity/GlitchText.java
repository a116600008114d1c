/*
 * Turns the typed text into a glitched copy that is shown in viewText and can be copied or shared.
 * glitch() rebuilds the whole output from the current input, the seek bar value and the three
 * checkboxes. It runs on every edit, every seek bar move and every checkbox toggle, so the random
 * marks are drawn again each time. The lay_backPress button deletes the last input character, and
 * the text watcher then redraws the output.
 */
package com.belvonix.fancynicknames.ToolsActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belvonix.fancynicknames.R;

import java.util.Random;

/**
 * Screen with an input field, copy and share buttons, three checkboxes and a seek bar. viewText
 * shows the input glitched with combining marks, and copy and share act on that text.
 */
public class GlitchText extends AppCompatActivity{

    private LinearLayout lay_backPress;
    private ImageView img_back,img_copy,img_share;
    private TextView viewText;
    private EditText editText;
    SeekBar seekBar;
    CheckBox checkboxUpwards,checkboxmiddle,checkboxdownwards;
    /**
     * Pool for the upward direction: for each step, glitch picks one character of it uniformly at
     * random. MIDDLE and DOWN below work the same way for their checkboxes.
     */
    static final String UP = "\u030d\u030e\u0304\u0305\u033f\u0311\u0306\u0310\u0352\u0357\u0351\u0307\u0308\u030a\u0342\u0343\u0344\u034a\u034b\u034c\u0303\u0302\u030c\u0350\u0300\u0301\u030b\u030f\u0312\u0313\u0314\u033d\u0309\u0363\u0364\u0365\u0366\u0367\u0368\u0369\u036a\u036b\u036c\u036d\u036e\u036f\u033e\u035b\u0346\u031a";
    static final String MIDDLE = "\u0315\u031b\u0340\u0341\u0358\u0321\u0322\u0327\u0328\u0334\u0335\u0336\u034f\u035c\u035d\u035e\u035f\u0360\u0362\u0338\u0337\u0361\u0489";
    static final String DOWN = "\u0316\u0317\u0318\u0319\u031c\u031d\u031e\u031f\u0320\u0324\u0325\u0326\u0329\u032a\u032b\u032c\u032d\u032e\u032f\u0330\u0331\u0332\u0333\u0339\u033a\u033b\u033c\u0345\u0347\u0348\u0349\u034d\u034e\u0353\u0354\u0355\u0356\u0359\u035a\u0323";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glitch_text);

        lay_backPress = findViewById(R.id.lay_backPress);
        img_back = findViewById(R.id.img_back);
        img_copy = findViewById(R.id.img_copy);
        img_share = findViewById(R.id.img_share);
        viewText = findViewById(R.id.viewText);
        editText = findViewById(R.id.editText);

        checkboxUpwards = findViewById(R.id.checkboxUpwards);
        checkboxmiddle = findViewById(R.id.checkboxmiddle);
        checkboxdownwards = findViewById(R.id.checkboxdownwards);

         seekBar = findViewById(R.id.seekBar);
        // The progress value is the number of mark rounds added after each letter. Any change,
        // whether from the user or from code, redraws the output.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                glitch();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }




        });

        // One shared listener: toggling any of the three directions redraws with the new set of
        // marks.
        CompoundButton.OnCheckedChangeListener redraw = (buttonView, isChecked) -> glitch();
        checkboxUpwards.setOnCheckedChangeListener(redraw);
        checkboxmiddle.setOnCheckedChangeListener(redraw);
        checkboxdownwards.setOnCheckedChangeListener(redraw);
        // onTextChanged fires on any edit, including the deletion done by lay_backPress, so
        // viewText always follows the input.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                glitch();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        img_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying is allowed only when viewText has content, and the clipboard and the
                // toast both use viewText's glitched text.
                if (viewText.length() > 0){
                    ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("stylish text",viewText.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(GlitchText.this, ""+viewText.getText().toString() , Toast.LENGTH_SHORT).show();

                }else {
                    Toast.makeText(GlitchText.this, "Input Value" , Toast.LENGTH_SHORT).show();
                }
            }
        });

        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Unlike copy, share has no length check, so an empty viewText sends empty text.
                intent.putExtra(Intent.EXTRA_TEXT,viewText.getText().toString());
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });

        lay_backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts as a backspace. With "abc", len is 3 and delete(2, 3) leaves "ab". On empty
                // input the guard skips the delete, since delete(-1, 0) would fail.
                if (editText.length() > 0){
                    int len = editText.getText().length();
                    editText.getText().delete(len-1,len);
                }
            }
        });


    }

    // Shows the input in viewText with, after each letter, as many random combining marks as the
    // seek bar says for each checked direction: up, through the middle, down.
    private void glitch() {
        // A new Random on each call, so even letters that did not change get new marks on every
        // redraw.
        Random random = new Random();
        StringBuilder glitched = new StringBuilder();
        for (char ch : editText.getText().toString().toCharArray()) {
            glitched.append(ch);
            // Only letters receive marks; spaces, digits and punctuation are copied alone. With
            // progress 3 and all three boxes checked, each letter gets 3 rounds of 3 marks, so
            // "ab" becomes 2 + 18 = 20 chars. With no box checked, the loop runs but adds nothing.
            for (int i = 0; Character.isLetter(ch) && i < seekBar.getProgress(); i++) {
                if (checkboxUpwards.isChecked()) glitched.append(UP.charAt(random.nextInt(UP.length())));
                if (checkboxmiddle.isChecked()) glitched.append(MIDDLE.charAt(random.nextInt(MIDDLE.length())));
                if (checkboxdownwards.isChecked()) glitched.append(DOWN.charAt(random.nextInt(DOWN.length())));
            }
        }
        // Replaces the previous output entirely; nothing from earlier redraws is kept.
        viewText.setText(glitched);
    }
}
