/*
 * Lists the favorite strings stored through DatabaseHelper and lets the user edit, copy, share or
 * delete each one. getData appends every table row to myarrayList as a map with keys id, txt and
 * serial. MyAdapter draws rows straight from that field. After a successful edit or delete, the
 * code assigns a fresh empty list, reloads it with getData and attaches a new adapter, which is
 * how the screen refreshes. Edit and delete act on the row's serial, so all rows sharing a serial
 * change together.
 */
package com.belvonix.fancynicknames.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.belvonix.fancynicknames.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Favorite_ac extends AppCompatActivity {
    private ListView listView;
    /**
     * The adapter reads this field on every call rather than keeping its own copy, so reassigning
     * it and then setting a new adapter is what makes a refresh show.
     */
    private ArrayList<HashMap<String, String>> myarrayList = new ArrayList<>();
    /**
     * Scratch map shared by getData and getView, and reassigned on each use; listeners never read
     * it directly.
     */
    HashMap<String, String> hashMap = new HashMap<>();
    MyAdapter myAdapter;
    DatabaseHelper databaseHelper;
    SQLiteDatabase sqLiteDatabase;
    private ImageView img_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        img_back = findViewById(R.id.img_back);
        listView = findViewById(R.id.listView);

        databaseHelper = new DatabaseHelper(this);
        // Opening the database here makes the helper create the table on first launch, before any
        // query runs.
        databaseHelper.getWritableDatabase();

        if (myarrayList != null) {
            myAdapter = new MyAdapter();
            listView.setAdapter(myAdapter);
        } else {
            Toast.makeText(this, "no value", Toast.LENGTH_SHORT).show();
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This runs after the adapter is attached but still inside onCreate, before the list's
        // first layout pass, so the loaded rows are there when the list first draws.
        getData();
    }
    public void getData() {

        // The cursor is closed on both the empty path and the filled path.
        @SuppressLint("Recycle") Cursor c = databaseHelper.displayAllData();

        // With an empty table the list stays as it was; on a refresh it was just replaced, so the
        // screen shows no rows.
        if (c.getCount() == 0) {
            c.close();
            return;
        } else {
            while (c.moveToNext()) {
                // Indexes 0, 1 and 2 depend on the column order id, txt, serial set when the table
                // is created.
                String id = c.getString(0);
                String txt = c.getString(1);
                String serial = c.getString(2);

                // A new map per row is required; reusing one map would leave every list entry
                // pointing at the same object, holding the last row's values.
                hashMap  = new HashMap<>();
                hashMap.put("id", id);
                hashMap.put("txt", txt);
                hashMap.put("serial", serial);

                myarrayList.add(hashMap);

            }
            c.close();

        }
    }
    /**
     * Row views are never recycled: getView inflates a new one on each call. The widget fields are
     * overwritten on each call, so listeners rely on the final locals captured per row.
     */
    private class MyAdapter extends BaseAdapter {
        TextView tv_stlish_text;
        ImageView img_edit, img_copy, img_share, img_delete;
        CardView rootcard;
        @Override
        public int getCount() {
            return myarrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint("CutPasteId")
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint({"ViewHolder", "InflateParams"}) View item_view = inflater.inflate(R.layout.favorite_item, null);

            tv_stlish_text = item_view.findViewById(R.id.tv_stlish_text);
            img_edit = item_view.findViewById(R.id.img_edit);
            img_copy = item_view.findViewById(R.id.img_copy);
            img_share = item_view.findViewById(R.id.img_share);
            img_delete = item_view.findViewById(R.id.img_delete);
            rootcard = item_view.findViewById(R.id.rootcard);

            // The position indexes straight into myarrayList, which matches getCount's size.
            hashMap = myarrayList.get(position);

            // These finals are captured by the row's listeners, binding edit, copy, share and
            // delete to this row's data.
            final String id = hashMap.get("id");
            final String txt = hashMap.get("txt");
            final String serial = hashMap.get("serial");

            tv_stlish_text.setText("" + txt);

            img_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Dialog dialog = new Dialog(Favorite_ac.this);
                    dialog.setContentView(R.layout.favorite_update);

                    Button cancel_btn, update_btn;
                    EditText ed_update;

                    cancel_btn = dialog.findViewById(R.id.cancel_btn);
                    update_btn = dialog.findViewById(R.id.update_btn);
                    ed_update = dialog.findViewById(R.id.ed_update);

                    ed_update.setText("" + txt);

                    cancel_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog.dismiss();
                        }
                    });

                    update_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Empty input is rejected with a toast and the dialog stays open.
                            if (ed_update.length() > 0) {
                                String stlish_txt = ed_update.getText().toString();
                                // The update is keyed by serial; for example, editing a row with
                                // serial "5" rewrites txt on every row whose serial is "5".
                                boolean update = databaseHelper.updateData(serial, stlish_txt);
                                if (update) {
                                    // A fresh list is needed first because getData appends rather
                                    // than replaces; without it every row would appear twice.
                                    myarrayList = new ArrayList<>();
                                    getData();
                                    if (myarrayList != null) {
                                        myAdapter= new MyAdapter();
                                        listView.setAdapter(myAdapter);

                                    }
                                    Toast.makeText(Favorite_ac.this, "Update Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();

                                } else {
                                    Toast.makeText(Favorite_ac.this, "Something wrong", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(Favorite_ac.this, "Input Value", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    dialog.show();
                }
            });
            img_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Copies this row's text, not the last inflated row's.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("stylish text", "" + txt);
                    clipboard.setPrimaryClip(clip);

                    Toast.makeText(Favorite_ac.this, "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });
            img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "" + txt);
                    // The chooser lets the user pick any app that accepts plain text.
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                }
            });

            img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Concatenating with "" turns a null serial into the text "null" before the
                    // lookup.
                    Integer deletedRows = databaseHelper.deleteData("" + serial);

                    // Zero removed rows leaves the list untouched and only shows "Not Deleted".
                    if (deletedRows > 0) {
                        Toast.makeText(Favorite_ac.this, "Deleted", Toast.LENGTH_SHORT).show();
                        // The same rebuild as after an edit: a new list, a reload and a new
                        // adapter, so the deleted row disappears.
                        myarrayList = new ArrayList<>();
                        getData();
                        if (myarrayList != null) {
                            myAdapter= new MyAdapter();
                            listView.setAdapter(myAdapter);

                        }
                    } else {
                        Toast.makeText(Favorite_ac.this, "Not Deleted", Toast.LENGTH_SHORT).show();
                    }
                }
            });


            return item_view;
        }
    }
}
