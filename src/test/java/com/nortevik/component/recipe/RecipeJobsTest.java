package com.nortevik.component.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesynccn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class RecipeJobsTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @Test
    public void explore() {
        Host host = RecipeHost.openDiscover("13800000002");
        host.click("fl_recipe_container2");
        host.click("lav_rating4");
        host.shot();
        host.click("tv_favorite");
        host.click("tv_back");
        System.out.println("front: " + host.current());
        RecipeHost.provider().goToMyFavoriteRecipeActivity("WF_AFR_CS158_CN");
        host.settle(3000);
        System.out.println("front: " + host.current());
        RecyclerView rv = (RecyclerView) host.find("rv_recipe_list");
        System.out.println("fav list: " + rv + " " + (rv == null ? -1 : rv.getAdapter().getItemCount()));
        RecipeHost.provider().goToSearchRecipeActivity("WF_AFR_CS158_CN");
        host.settle(3000);
        System.out.println("front: " + host.current());
        ((TextView) host.find("et_discovery_recipe_search_content_text")).setText("pork");
        host.click("rl_discovery_recipe_search_tip_container");
        rv = (RecyclerView) host.find("rv_recipe_list");
        System.out.println("search list: " + (rv == null ? -1 : rv.getAdapter().getItemCount()));
        host.shot();
    }
}
