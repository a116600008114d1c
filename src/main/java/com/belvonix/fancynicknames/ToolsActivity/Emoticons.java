/*
 * Shows eleven emoticon categories in a grid and opens EmoticonsValue for the one tapped. The
 * adapter reads images, names and emoticons at the same position, so the three arrays must keep
 * the same length and order. names.length sets how many cells there are. Before the tap starts
 * EmoticonsValue, it writes the title and that category's emoticon row into EmoticonsValue's
 * static fields, so the next screen reads shared static state rather than intent extras.
 */
package com.belvonix.fancynicknames.ToolsActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvonix.fancynicknames.R;

/**
 * Grid of emoticon categories. A tap hands the category's name and emoticons to EmoticonsValue
 * through its static fields and opens it.
 */
public class Emoticons extends AppCompatActivity {
    ImageView img_back;
    GridView gridView;

    /**
     * Index i here, names[i] and emoticons[i] describe one category. A new category needs an entry
     * in all three arrays at the same position, or getView reads past the end of the shorter one.
     */
    int[] images = {R.drawable.angry, R.drawable.excited, R.drawable.happy, R.drawable.hungry,
            R.drawable.kiss, R.drawable.laugh, R.drawable.love, R.drawable.sad, R.drawable.shy,
            R.drawable.sleeping, R.drawable.smile};
    String[] names = {"Angry", "Excited", "Happy", "Hungry", "Kiss", "Laugh", "Love", "Sad", "Shy",
            "Sleeping", "Smile"};
    /**
     * One row per category, with four emoticons in each row here. Row 7 lines up with "Sad" in
     * names.
     */
    String[][] emoticons = {
            {"(╬ Ò﹏Ó)", "ヽ(`Д´)ﾉ", "(ノಠ益ಠ)ノ彡┻━┻", "(╯°□°)╯︵ ┻━┻"},
            {"\\(^o^)/", "ヽ(°〇°)ﾉ", "(ﾉ◕ヮ◕)ﾉ*:･ﾟ✧", "o(≧▽≦)o"},
            {"(◕‿◕)", "(＾▽＾)", "ヽ(・∀・)ﾉ", "(✿◠‿◠)"},
            {"(っ˘ڡ˘ς)", "( ˘▽˘)っ♨", "(*￣﹃￣*)", "ヽ(´ー｀)ノ🍴"},
            {"(づ￣ ³￣)づ", "( ˘ ³˘)♥", "(*˘︶˘*).｡*♡", "(っ˘з(˘⌣˘ )"},
            {"(≧∇≦)", "(ﾉ≧∀≦)ﾉ", "ᕕ( ᐛ )ᕗ", "(*≧▽≦)ﾉｼ))"},
            {"(♡‿♡)", "(´∀`)♡", "♥‿♥", "(｡♥‿♥｡)"},
            {"(╥﹏╥)", "(ಥ﹏ಥ)", "(｡•́︿•̀｡)", "(T_T)"},
            {"(⁄ ⁄•⁄ω⁄•⁄ ⁄)", "(〃▽〃)", "(*/ω＼*)", "(//▽//)"},
            {"(－_－) zzZ", "(∪｡∪)｡｡｡zzz", "(ᴗ˳ᴗ)", "( ˘ω˘ )ｽﾔｧ"},
            {"(^_^)", "(｡◕‿◕｡)", "(ᵔᴥᵔ)", "☺"}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoticons);

        img_back = findViewById(R.id.img_back);
        gridView = findViewById(R.id.gridView);

        img_back.setOnClickListener(v -> finish());
        gridView.setAdapter(new MyAdapter());
    }

    /**
     * The grid asks this adapter for cells by position from 0 to names.length - 1. getItem and
     * getItemId give the name and the position itself.
     */
    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return names.length;
        }

        @Override
        public Object getItem(int position) {
            return names[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Only a null view is inflated. A recycled cell still shows its old image, name and
            // listener, so all three are set again below on every bind.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.emoticons_lay, parent, false);
            }
            ImageView image = view.findViewById(R.id.image);
            TextView name = view.findViewById(R.id.name);
            LinearLayout linearclick = view.findViewById(R.id.linearclick);

            image.setImageResource(images[position]);
            name.setText(names[position]);
            // The listener captures this call's position, which is why it is replaced on each
            // bind. The static fields are written before startActivity so they are in place when
            // EmoticonsValue is created.
            linearclick.setOnClickListener(v -> {
                EmoticonsValue.title = names[position];
                EmoticonsValue.emoticonsValue = emoticons[position];
                startActivity(new Intent(Emoticons.this, EmoticonsValue.class));
            });
            return view;
        }
    }
}
