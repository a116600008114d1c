package com.belvonix.fancynicknames.ToolsActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belvonix.fancynicknames.R;

/**
 * Screen with an input field, copy and share buttons, three checkboxes and a seek bar. Copy and
 * share act on editText's text.
 */
public class GlitchText extends AppCompatActivity{

    private LinearLayout lay_backPress;
    private ImageView img_back,img_copy,img_share;
    private TextView viewText;
    private EditText editText;
    SeekBar seekBar;
    CheckBox checkboxUpwards,checkboxmiddle,checkboxdownwards;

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
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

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
                // Copying is allowed only when viewText has content, but the clipboard and the
                // toast both use editText's text.
                if (viewText.length() > 0){
                    ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("stylish text",editText.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(GlitchText.this, ""+editText.getText().toString() , Toast.LENGTH_SHORT).show();

                }else {
                    Toast.makeText(GlitchText.this, "Input Value" , Toast.LENGTH_SHORT).show();
                }
            }
        });

        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share has no length check, so an empty field is sent as an empty string.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,editText.getText().toString());
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });

        lay_backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the last character. The guard keeps delete(-1, 0) from running on empty
                // text. For "abc", len is 3 and delete(2, 3) leaves "ab". Only one UTF-16 unit is
                // removed, so a character outside the BMP needs two presses.
                if (editText.length() > 0){
                    int len = editText.getText().length();
                    editText.getText().delete(len-1,len);
                }
            }
        });


    }
}
