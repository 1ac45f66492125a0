/*
 * Lists 29 dance rows, each a drawable from IMAG beside the label at the same index in Name, below
 * a banner ad. A tap opens Main2Activity and passes the row index. onCreate checks the package
 * name first, then loads the banner, then wires CustAdapter and the click listener to the
 * ListView. Both arrays are read by row position, so their order must match entry for entry.
 */
package com.landelix.fortnewapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {

    /**
     * Banner view from activity_main; onCreate sends it one request.
     */
    AdView mAdView;

    /**
     * Drawables shown in the list, where entry i belongs with Name[i]; both arrays hold 29
     * entries.
     */
    int[] IMAG={
           R.drawable.best_mates,
            R.drawable.boneless,
            R.drawable.breaking,
            R.drawable.confused,
            R.drawable.disco_fever,
            R.drawable.electro_shuffle,
            R.drawable.flapper,
            R.drawable.flippin_sexy,
            R.drawable.floss,
            R.drawable.fresh,
            R.drawable.groove_jam,
            R.drawable.gun_show,
            R.drawable.hype,
            R.drawable.jubilation,
            R.drawable.make_it_rain,
            R.drawable.orange_justice,
            R.drawable.pop_corn,
            R.drawable.ride_the_pony,
            R.drawable.robot,
            R.drawable.rock_out,
            R.drawable.rock_paper_scissors,
            R.drawable.rocket_rodeo,
            R.drawable.squat_kick,
            R.drawable.step_it_up,
            R.drawable.take_the_l,
            R.drawable.the_worm,
            R.drawable.tidy,
            R.drawable.wiggle,
            R.drawable.zombie
    };
    /**
     * getCount returns Name.length, so IMAG and vp must be at least as long, or indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    String Name[]= {
            "best mates",
            "boneless",
            "breaking",
            "confused",
            "disco fever",
            "electro shuffle",
            "flapper",
            "flippin sexy",
            "floss",
            "fresh",
            "groove jam",
            "gun show",
            "hype",
            "jubilation",
            "make it rain",
            "orange justice",
            "pop corn",
            "ride the pony",
            "robot",
            "rock out",
            "rock paper scissors",
            "rocket rodeo",
            "squat kick",
            "step it up",
            "take the l",
            "the worm",
            "tidy",
            "wiggle",
            "zombie",
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A failed check throws here, before the banner request and the list setup, so onCreate
        // ends without either.
        Nocomplite();
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        ListView listView = findViewById(R.id.listView);
        CustAdapter custAdapter = new CustAdapter();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                Intent intent=new Intent(MainActivity.this,Main2Activity.class);

                // The extra holds the 0-based row index; tapping the first row sends 0, which
                // matches IMAG[0] and Name[0].
                intent.putExtra("position",position);

                startActivity(intent);
            }
        });
        listView.setAdapter(custAdapter);
    }
    /// crashes the app when the package name is not the expected one
    public void Nocomplite()
    {
        // compareTo against the joined pieces gives 0 only when getPackageName() matches them
        // exactly, case included.
        String t="com.fo"+"rtNi"+"ght.for"+"tne"+"wapp5";
        String you= getPackageName();
        if( you.compareTo(t)!=0)
        {
            String x= null;
            // Calling a method on the null x throws NullPointerException, which nothing here
            // catches.
            x.getBytes();
        }
    }

    /**
     * Stateless adapter giving one row per Name entry, read straight from the activity's arrays.
     */
    class CustAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return Name.length;
        }

        @Override
        public Object getItem(int position) {
            // The click listener relies only on position, so this null item and the 0 id below are
            // not used by it.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView( int position, View view, ViewGroup parent) {
            // Every call inflates a fresh row from item and leaves the passed view unused.
            View view1= getLayoutInflater().inflate(R.layout.item,null);
            ImageView img=view1.findViewById(R.id.imageView);
            TextView tv=view1.findViewById(R.id.textView);
            // Position 15 shows R.drawable.orange_justice, and the next line labels it "orange
            // justice".
            img.setImageResource(IMAG[position]);
            tv.setText(Name[position]);
            return view1;
        }
    }}
