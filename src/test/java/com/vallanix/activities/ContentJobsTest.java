/*
 * Robolectric tests for MainActivity's content screens: the campaign list and each campaign's join
 * form, the blog and its search, and the more page with its call, mail and link intents. They also
 * cover deep links, delivered at launch and to the running activity. Before each test, campaign
 * flags in the reservation singleton are cleared. Campaign joins are also checked with the server:
 * discounts() runs a search through the app's own API client and reads which campaigns are priced
 * in. Helpers look up views on the activity, so they see whatever fragment is current.
 */
package com.vallanix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.orhanobut.hawk.Hawk;
import com.vallanix.AppRun;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.fragments.another.FragmentAboutUs;
import com.vallanix.activities.fragments.another.FragmentAnotherPage;
import com.vallanix.activities.fragments.another.FragmentContactUs;
import com.vallanix.activities.fragments.another.FragmentGeneralWebView;
import com.vallanix.activities.fragments.another.FragmentPress;
import com.vallanix.activities.fragments.blog.FragmentBlogDetailPage;
import com.vallanix.activities.fragments.blog.FragmentBlogPage;
import com.vallanix.activities.fragments.blog.FragmentBlogSearch;
import com.vallanix.activities.fragments.campaign.FragmentCampaignDsmartPage;
import com.vallanix.activities.fragments.campaign.FragmentCampaignTurkcellBipPage;
import com.vallanix.activities.fragments.campaign.FragmentCampaignTurkcellPage;
import com.vallanix.activities.fragments.campaign.FragmentCampaignUseTerms;
import com.vallanix.activities.fragments.campaign.FragmentCampaignZubizuPage;
import com.vallanix.activities.fragments.campaign.FragmentCampaingTebPage;
import com.vallanix.activities.fragments.campaign.FragmentCampainListPage;
import com.vallanix.activities.fragments.campaign.FragmentGeneralCampaign;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.fragments.search.FragmentSearchResult;
import com.vallanix.activities.model.response.Yolcu360Data;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

/** Campaigns, blog, blog search, the "more" page and deep links. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    /** slug, page class, wrong code, right code, campaign id. The Turkcell pages also take a phone. */
    private static final Object[][] CAMPAIGNS = {
        {"turkcell-platinum", FragmentCampaignTurkcellPage.class, "PLT99", "PLT15", 1},
        {"turkcell-bip", FragmentCampaignTurkcellBipPage.class, "BIP99", "BIP10", 8},
        {"dsmart", FragmentCampaignDsmartPage.class, "DSMART99", "DSMART10", 4},
        {"teb-bin", FragmentCampaingTebPage.class, "123456", "489478", 2},
        {"garanti", FragmentGeneralCampaign.class, "GARANTI99", "GARANTI20", 5},
        {"zubizu", FragmentCampaignZubizuPage.class, "ZUBIZU99", "ZUBIZU15", 6},
    };

    /**
     * The activity from the latest start call or deep-link launch.
     */
    private MainActivity main;

    /**
     * ReservationSteps is a singleton that outlives each test. Clearing every campaign flag, the
     * clicked marker and the search type gives each test the same starting state.
     */
    @Before
    public void reset() {
        ReservationSteps s = ReservationSteps.getInstance();
        s.isTurkcellPreminum = s.isTurkcellBip = s.isDmartCampaign = s.isZubizu = s.isTeb = s.isGaranti = s.isYolcuSummerCampaign = false;
        s.campaignClicked = false;
        s.SearchType = "daily";
    }

    @Test
    public void campaignTabListsCampaignsAndEachCodeActivatesItsDiscountUntilLeft() throws Exception {
        // Locale 1 is stored in Hawk before launch; the expected texts below come from the server
        // for it.
        start(1);
        TextView badge = main.findViewById(R.id.tv_campaignSize);
        // The badge fills after the campaign list loads. Six matches the six rows of CAMPAIGNS and
        // the list size openCampaign waits for.
        AppRun.settle(() -> "6".contentEquals(badge.getText()));
        assertEquals("6", badge.getText().toString());
        // For each campaign, a wrong code must give the wrong-params dialog. The right code must
        // return to search with that campaign's id discounted by the server. Leaving the campaign
        // must hide the exit control and remove every discount.
        for (Object[] c : CAMPAIGNS) {
            Fragment page = openCampaign((String) c[0]);
            assertEquals(c[1], page.getClass());
            join(page, (String) c[2]);
            assertEquals(main.getString(R.string.wrong_params), dialogText());
            join(page, (String) c[3]);
            shows(FragmentSearch.class);
            assertTrue(discounts().contains(c[4]));
            // The footer leads back to search, where the exit control is tapped.
            click(R.id.ll_search_footer);
            shows(FragmentSearch.class);
            click(R.id.tv_exit_the_campaign);
            assertEquals(main.getString(R.string.exited_from_campaign_succesfully), dialogText());
            assertEquals(View.GONE, main.findViewById(R.id.tv_exit_the_campaign).getVisibility());
            assertTrue(discounts().isEmpty());
        }
        // The bank-card campaign is opened again to check its terms page.
        Fragment teb = openCampaign("teb-bin");
        AppRun.tap(teb.getView().findViewById(R.id.tv_campaign_terms));
        // The title loads after the page appears, so a non-empty title is awaited before it is
        // compared.
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentCampaignUseTerms
                && ((TextView) main.findViewById(R.id.tv_campaign_title)).length() > 0));
        assertEquals("12% off with TEB", ((TextView) main.findViewById(R.id.tv_campaign_title)).getText().toString());
        WebView terms = main.findViewById(R.id.wv_campaign_terms_content);
        assertTrue(shadowOf(terms).getLastLoadDataWithBaseURL().data.contains("12% discount on rentals from"));
    }

    @Test
    public void blogTabShowsCategoriesAndPostsAndOpensAPost() {
        // Locale 3 is stored for this test, and the expected tab and post titles match what the
        // server returns for it.
        start(3);
        click(R.id.ll_blog);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentBlogPage && rows(R.id.rv_blog_category_list) > 0));
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The pager must hold five category pages.
        assertEquals(5, pager.getAdapter().getCount());
        List<String> tabs = AppRun.texts(main.findViewById(R.id.viewpagersmarttab));
        assertTrue(tabs.toString(), tabs.contains("Gezi Rehberi") && tabs.contains("Haberler"));
        RecyclerView posts = main.findViewById(R.id.rv_blog_category_list);
        assertTrue(AppRun.texts(posts).contains("Ege'de elektrikli araçla yolculuk"));
        // Row 0 of the category list must open the post whose title was found above.
        clickRow(posts, 0);
        shows(FragmentBlogDetailPage.class);
        assertEquals("Ege'de elektrikli araçla yolculuk", ((TextView) main.findViewById(R.id.tv_blog_detail_title)).getText().toString());
    }

    @Test
    public void blogSearchFindsPostsByTerm() {
        start(3);
        click(R.id.ll_blog);
        shows(FragmentBlogPage.class);
        assertTrue(main.findViewById(R.id.iv_header_blog_search).isShown());
        click(R.id.iv_header_blog_search);
        // The search page must show its list before a term is typed.
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentBlogSearch && rows(R.id.rv_search_list) > 0));
        ((EditText) main.findViewById(R.id.edt_search)).setText("ege");
        RecyclerView list = main.findViewById(R.id.rv_search_list);
        // Typing filters the list to two posts. The adapter count is awaited, then one more settle
        // binds the rows before their texts are read.
        assertTrue(AppRun.settle(() -> list.getAdapter().getItemCount() == 2));
        AppRun.settle();
        assertTrue(AppRun.texts(list).contains("İzmir'de bir hafta sonu"));
        // Row 1 is the second of the two matches.
        clickRow(list, 1);
        shows(FragmentBlogDetailPage.class);
        assertEquals("İzmir'de bir hafta sonu", ((TextView) main.findViewById(R.id.tv_blog_detail_title)).getText().toString());
    }

    @Test
    public void morePageOpensAboutPressContactHelpAndBuildsCallAndMailIntents() {
        start(1);
        // more() opens the more page, whose phone field gives a dial intent.
        more();
        click(R.id.ll_phone_field);
        assertIntent(Intent.ACTION_DIAL, "tel:+905550000000");
        // Rows 0 to 3 lead to about, press, contact and help, as the page asserted after each tap
        // shows.
        clickRow(more(), 0);
        shows(FragmentAboutUs.class);
        click(R.id.ivInfoInstagram);
        assertIntent(Intent.ACTION_VIEW, "https://www.instagram.com/carrental.example");
        // Back from the about page returns to the more page. The settle waits for its four rows
        // before the next row is tapped.
        main.onBackPressed();
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentAnotherPage && rows(R.id.rv_anotherPage) == 4));
        clickRow(more(), 1);
        // The press page lists eight items, and the first opens a web view with a constant URL.
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentPress && rows(R.id.rv_press_content) == 8));
        clickRow(main.findViewById(R.id.rv_press_content), 0);
        shows(FragmentGeneralWebView.class);
        assertEquals(Constants.PRESS_PAGE_HURRIYET_URL, ((FragmentGeneralWebView) AppRun.content(main)).url);
        main.onBackPressed();
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentPress && rows(R.id.rv_press_content) == 8));
        clickRow(more(), 2);
        shows(FragmentContactUs.class);
        click(R.id.ll_info_phone);
        assertIntent(Intent.ACTION_DIAL, "tel:+905550000000");
        click(R.id.ll_info_mail);
        // Each assertIntent consumes one started activity, so the dial and mail checks must follow
        // their taps in order.
        assertIntent(Intent.ACTION_SENDTO, "mailto:info@company.example");
        clickRow(more(), 3);
        shows(FragmentGeneralWebView.class);
        assertEquals(Constants.HELP_PAGE_URL, ((FragmentGeneralWebView) AppRun.content(main)).url);
    }

    @Test
    public void eachDeepLinkFormOpensItsScreenAtStartAndWhileRunning() {
        // Each link form is paired with the screen it must reach. The last entry is a search link
        // dated 10 and 13 days from now.
        Object[][] links = {
            {"yolcu360://campaign/turkcell-platinum", FragmentCampaignTurkcellPage.class},
            {"yolcu360://campaign/teb-bin", FragmentCampaingTebPage.class},
            {"yolcu360://campaign/all", FragmentCampainListPage.class},
            {"yolcu360://webView/https://carrental.example/yardim", FragmentGeneralWebView.class},
            {"yolcu360://blogDetailPage/101", FragmentBlogDetailPage.class},
            {"yolcu360://blog/https://carrental.example/blog/ege", FragmentGeneralWebView.class},
            {"yolcu360://pickuplocation/izmir-adnan-menderes-havalimani", FragmentSearch.class},
            {searchLink(), FragmentSearchResult.class},
        };
        // First pass: each link starts a new MainActivity by intent, as at cold start.
        for (Object[] link : links) {
            main = (MainActivity) AppRun.start(new Intent(Intent.ACTION_VIEW, Uri.parse((String) link[0]))
                    .setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
            assertTrue((String) link[0], AppRun.settle(() -> link[1].equals(AppRun.content(main).getClass())));
            if (link[1] == FragmentBlogDetailPage.class) showsBlogPost101();
        }
        // Second pass: one running activity receives each link in turn through onNewIntent.
        start(1);
        for (Object[] link : links) {
            newIntent((String) link[0]);
            assertTrue((String) link[0], AppRun.settle(() -> link[1].equals(AppRun.content(main).getClass())));
            if (link[1] == FragmentBlogDetailPage.class) showsBlogPost101();
        }
        // The loop ends on the search link, so the current screen is the search result, and its
        // response must arrive.
        assertTrue(AppRun.settle(() -> ((FragmentSearchResult) AppRun.content(main)).myolcu360ListingSearchResponse != null));
    }

    /**
     * Post 101 has a fixed title, publish date and body text. The title is awaited because it
     * loads after the page opens.
     */
    private void showsBlogPost101() {
        TextView title = main.findViewById(R.id.tv_blog_detail_title);
        assertTrue(AppRun.settle(() -> "İzmir'de bir hafta sonu".contentEquals(title.getText())));
        assertEquals("02/03/2024", ((TextView) main.findViewById(R.id.tv__blog_detail_published_time)).getText().toString());
        WebView content = main.findViewById(R.id.wv_blog_detail_content);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("Alsancak'tan Çeşme'ye"));
    }

    @Test
    public void deepLinkParsingIgnoresForeignOrMalformedLinksAndFillsTheSearch() {
        start(1);
        Fragment before = AppRun.content(main);
        // A web URL, a non-numeric blog id and a search link with too few segments must all be
        // ignored. The same fragment instance must stay current.
        for (String bad : new String[]{"https://carrental.example/campaign/teb-bin", "yolcu360://blogDetailPage/abc",
                "yolcu360://search/3160/3160/01-01-2030"}) {
            newIntent(bad);
            AppRun.settle();
            assertEquals(bad, before, AppRun.content(main));
        }
        // Id 999 still opens the detail page, which then shows the missing-url dialog.
        newIntent("yolcu360://blogDetailPage/999");
        shows(FragmentBlogDetailPage.class);
        assertEquals(main.getString(R.string.missing_url), dialogText());
        // For a blog link, everything after the blog segment, including its own scheme, becomes
        // the web view's deep-link URL.
        newIntent("yolcu360://blog/https://carrental.example/blog/ege");
        shows(FragmentGeneralWebView.class);
        assertEquals("https://carrental.example/blog/ege", ((FragmentGeneralWebView) AppRun.content(main)).deepLinkUrl);
        // The place slug must end up as a location id in the singleton, which is awaited since it
        // is set after the link is handled.
        newIntent("yolcu360://pickuplocation/izmir-adnan-menderes-havalimani");
        ReservationSteps s = ReservationSteps.getInstance();
        assertTrue(AppRun.settle(() -> s.pickUpLocationID != null));
        assertEquals(3180, (int) s.pickUpLocationID);
        // The linked place counts for the search: it asks for the dates next, not for a place.
        TextView snack = main.findViewById(R.id.errorMessageTextView);
        AppRun.tap(AppRun.content(main).getView().findViewById(R.id.btnSearch));
        assertEquals(main.getString(R.string.please_choose_start_time), snack.getText().toString());
        // Segments after search are read in this order: pickup id, drop id, pickup date, drop
        // date, pickup county, drop county, then cities. Those values must land in the fields
        // asserted below.
        newIntent(searchLink());
        assertEquals(3160, (int) s.pickUpLocationID);
        assertEquals(3162, (int) s.dropUpLocationID);
        assertEquals("Arnavutkoy", s.pickUpLocationCountyName);
        assertEquals("Beyoglu", s.dropUpLocationCountyName);
        assertEquals("Istanbul", s.pickUpLocationCityName);
        // Dates are compared in dd-MM-yyyy, the format the link carries.
        assertEquals(dayFromNow(10), new SimpleDateFormat("dd-MM-yyyy").format(s.pickUpDate));
        assertEquals(dayFromNow(13), new SimpleDateFormat("dd-MM-yyyy").format(s.dropUpDate));
        // A later place link drops the searched dates, the return date and hour with the pick-up's.
        newIntent("yolcu360://pickuplocation/izmir-adnan-menderes-havalimani");
        assertTrue(AppRun.settle(() -> s.pickUpLocationID != null));
        assertNull(s.pickUpDate);
        assertNull(s.dropUpDate);
        assertNull(s.dropUpDateHourType);
    }

    @Test
    public void campaignPagesCheckTheirInputBeforeAskingTheServer() {
        start(1);
        Fragment turkcell = openCampaign("turkcell-platinum");
        // A nine-digit phone fails its local check, so the snackbar shows and the page stays.
        type(turkcell, R.id.edt_campaign_phone_number, "532123456");
        type(turkcell, R.id.edt_campaign_password, "PLT15");
        assertSnack(turkcell, R.string.Campaign_Phone_Valid);
        type(turkcell, R.id.edt_campaign_phone_number, "5321234567");
        // With a ten-digit phone, a four-character password fails the password check.
        type(turkcell, R.id.edt_campaign_password, "PLT1");
        assertSnack(turkcell, R.string.Campaign_Password_Valid);
        // This phone passes the local checks, but the server answers with a phone error in a
        // dialog.
        type(turkcell, R.id.edt_campaign_phone_number, "4321234567");
        join(turkcell, "PLT15");
        assertEquals(main.getString(R.string.Campaign_Phone_Error), dialogText());

        Fragment teb = openCampaign("teb-bin");
        // Five digits fail the card-number check; the right code in CAMPAIGNS has six.
        type(teb, R.id.edt_campaign_card_no, "48947");
        assertSnack(teb, R.string.Teb_Card_no_valid);
        Fragment dsmart = openCampaign("dsmart");
        type(dsmart, R.id.edt_campaign_card_no, "D");
        assertSnack(dsmart, R.string.Dsmart_campaign_number);
        Fragment zubizu = openCampaign("zubizu");
        type(zubizu, R.id.edt_campaign_card_no, "Z");
        assertSnack(zubizu, R.string.Campaign_Password_Valid);
        // A code from another campaign is accepted on this page with a promo success dialog. It
        // sets the summer flag and leaves this page current instead of returning to search.
        join(zubizu, "YAZ05");
        assertEquals(main.getString(R.string.promo_code_success), dialogText());
        assertTrue(ReservationSteps.getInstance().isYolcuSummerCampaign);
        assertEquals(zubizu, AppRun.content(main));
        click(R.id.ll_search_footer);
        shows(FragmentSearch.class);
        click(R.id.tv_exit_the_campaign);
        assertEquals(main.getString(R.string.exited_from_campaign_succesfully), dialogText());
    }

    // ---- helpers ----

    private void start(int locale) {
        // Login and locale are stored before launch, so the activity reads them when it starts.
        AppRun.storeLogin();
        Hawk.put("locale", locale);
        main = (MainActivity) AppRun.launch();
        shows(FragmentSearch.class);
    }

    private void shows(Class<?> page) {
        assertTrue(page.getSimpleName(), AppRun.settle(() -> page.isInstance(AppRun.content(main))));
    }

    /** A link delivered to the running MainActivity (launchMode singleTask), as the system does. */
    private void newIntent(String link) {
        // Instrumentation.callActivityOnNewIntent calls onNewIntent on the test thread, the way a
        // singleTask activity receives a second link.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private void click(int id) {
        AppRun.tap(main.findViewById(id));
        AppRun.settle();
    }

    /**
     * Counts adapter items rather than laid-out children. It returns 0 while the list or adapter
     * is missing, so it can be polled inside settle.
     */
    private int rows(int id) {
        RecyclerView rv = main.findViewById(id);
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * Scrolls first because only bound rows have a view holder. The settle waits until the row at
     * that position is bound before tapping it.
     */
    private void clickRow(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        AppRun.settle(() -> rv.findViewHolderForAdapterPosition(position) != null);
        AppRun.tap(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Opens the more page from the footer and waits for its four rows.
     */
    private RecyclerView more() {
        click(R.id.ll_another_footer);
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentAnotherPage && rows(R.id.rv_anotherPage) == 4);
        return main.findViewById(R.id.rv_anotherPage);
    }

    /**
     * Takes the next activity start that Robolectric recorded for main. Each call consumes one,
     * and none recorded fails assertNotNull.
     */
    private void assertIntent(String action, String data) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }

    /**
     * Opens the campaign list from its tab and waits for six rows. It then taps the row at the
     * slug's index in the loaded data.
     */
    private Fragment openCampaign(String slug) {
        click(R.id.fl_campaign);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentCampainListPage && rows(R.id.rv_campaign_list) == 6));
        FragmentCampainListPage list = (FragmentCampainListPage) AppRun.content(main);
        // Linear search through the data list; a slug not present runs past the end and throws
        // IndexOutOfBoundsException.
        int i = 0;
        while (!list.campaignConfiguration.campaignListData.get(i).slug.equals(slug)) i++;
        clickRow(main.findViewById(R.id.rv_campaign_list), i);
        // Waits for the list to be replaced, then for the new page's detail to load.
        AppRun.settle(() -> AppRun.content(main) != list);
        Fragment page = AppRun.content(main);
        AppRun.settle(() -> detailLoaded(page));
        return page;
    }

    /**
     * Campaign pages are different classes, so the public field is read by reflection. A page
     * without that field fails with IllegalStateException rather than returning false.
     */
    private static boolean detailLoaded(Fragment page) {
        try {
            return page.getClass().getField("campaignConfigurationSlug").get(page) != null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void type(Fragment page, int id, String text) {
        ((EditText) page.getView().findViewById(id)).setText(text);
    }

    /** Types the code (and, on the Turkcell pages, a phone unless one is typed) and taps join. */
    private void join(Fragment page, String code) {
        // Only phone-based pages have a phone field, and their code goes in the password field.
        // Every other page takes the code in the card-number field.
        View phone = page.getView().findViewById(R.id.edt_campaign_phone_number);
        if (phone != null) {
            // A phone typed earlier is kept, which lets a test pair a bad phone with a good code.
            if (((EditText) phone).length() == 0) type(page, R.id.edt_campaign_phone_number, "5321234567");
            type(page, R.id.edt_campaign_password, code);
        } else {
            type(page, R.id.edt_campaign_card_no, code);
        }
        AppRun.tap(page.getView().findViewById(R.id.fl_join_campaign));
    }

    private void assertSnack(Fragment page, int message) {
        // Settles and blanks the message first, so leftover text cannot match. The text is read
        // right after the tap, and then the page must still be current.
        TextView snack = main.findViewById(R.id.errorMessageTextView);
        AppRun.settle();
        snack.setText("");
        AppRun.tap(page.getView().findViewById(R.id.fl_join_campaign));
        assertEquals(main.getString(message), snack.getText().toString());
        AppRun.settle();
        assertEquals(page, AppRun.content(main));
    }

    /** The text of the app's dialog once it shows; the dialog is then closed. */
    private String dialogText() {
        // Looks the dialog up by tag on each call, since the fragment is added some time after the
        // tap.
        Function<Void, DialogFragment> dialog = v -> (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("customDialogFragment");
        AppRun.settle(() -> dialog.apply(null) != null && dialog.apply(null).getDialog() != null);
        DialogFragment d = dialog.apply(null);
        assertNotNull(d);
        String text = ((TextView) d.getDialog().findViewById(R.id.tv_dialog_content)).getText().toString();
        // Dismissing and waiting for the tag to disappear means the next dialogText call finds
        // only a new dialog.
        d.dismiss();
        AppRun.settle(() -> main.getSupportFragmentManager().findFragmentByTag("customDialogFragment") == null);
        return text;
    }

    /** The campaigns the server prices into a search made now in the app's session (its own client and cookie). */
    private static List<Integer> discounts() throws Exception {
        // A fixed search with id 3160 at both ends, from day 10 to day 13 from now at 09:00 UTC.
        // It asks for the first 20 results sorted by -score.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pickupLocationId", 3160);
        params.put("dropoffLocationId", 3160);
        params.put("pickupDatetime", day(10) + "T09:00:00.000Z");
        params.put("dropoffDatetime", day(13) + "T09:00:00.000Z");
        List<Integer> ids = new ArrayList<>();
        // execute() runs the call synchronously on the test thread, and a null body would throw
        // NullPointerException.
        for (Yolcu360Data d : ServiceConnector.yolcu360API.fetchSearchResponse(params, 0, 20, "-score").execute().body().data) {
            // A result counts only if it has a campaign and a positive discount. Its campaign id
            // is collected, with repeats kept.
            if (d.campaign != null && d.pricing.discount > 0) ids.add(d.campaign.id);
        }
        return ids;
    }

    /**
     * Date in yyyy-MM-dd, the form used in the API datetime strings.
     */
    private static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Builds a search link from ids 3160 and 3162, dates 10 and 13 days ahead, two county names
     * and two city names.
     */
    private static String searchLink() {
        return "yolcu360://search/3160/3162/" + dayFromNow(10) + "/" + dayFromNow(13) + "/Arnavutkoy/Beyoglu/Istanbul/Istanbul";
    }

    /**
     * Date in dd-MM-yyyy, the form the search link carries and the assertions compare.
     */
    private static String dayFromNow(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("dd-MM-yyyy").format(c.getTime());
    }
}
