/*
 * Robolectric tests of the My orders and Wallet screens. Each test signs in a user, launches the
 * app and opens one screen from the menu. It then checks the list's row count, the empty panel,
 * the first row's texts or the latest toast. User 1 is expected to have data, user 2 none, and
 * user 99 is expected to be refused with "Unknown user".
 */
package com.ixnetor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnetor.network.ApiInterface;
import com.ixnetor.network.RestApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

public class OrdersAndWalletTest extends AppTest {

    private int rows(int listId) {
        RecyclerView list = view(listId);
        // A list that never got an adapter counts as 0 rows instead of throwing, so an empty
        // screen reads the same whether or not an adapter was set.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void myOrdersListsEveryOrderOfTheUser() throws Exception {
        signIn("1", "Asha", "9876543210", "250");
        launch();
        // Orders are placed through the API before the screen opens, so the screen's own request
        // finds them.
        ApiInterface api = RestApi.createService(activity, ApiInterface.class);
        for (String address : new String[]{"12 Lake Road, Pune", "7 Hill Street, Mumbai"}) {
            HashMap<String, String> order = new HashMap<>();
            order.put("UserId", "1");
            order.put("Address", address);
            order.put("MobileNo", "9876543210");
            order.put("PriscriptionOne", "aGVsbG8=");
            // execute() runs the call synchronously on the test thread, and closing the body
            // releases the connection.
            api.uploadPrescription(order).execute().body().close();
        }
        open(R.id.menu_my_orders);
        assertEquals(2, rows(R.id.rv_my_order));
        // ll_main is the empty panel, which the next test expects visible when there are no
        // orders.
        assertEquals(View.GONE, view(R.id.ll_main).getVisibility());
        // Rows are bound after layout, so this waits until a row's order number view exists before
        // reading it.
        waitFor(() -> view(R.id.tv_order_no) != null);
        // The first row found is expected to show the first order's id after "Order #".
        assertEquals("Order #1001", text(R.id.tv_order_no));
        assertEquals("Placed", text(R.id.tv_order_status));
    }

    @Test
    public void myOrdersWithoutOrdersShowsEmptyPanel() {
        signIn("2", "Ravi", "9123456780", "0");
        launch();
        open(R.id.menu_my_orders);
        assertEquals(View.VISIBLE, view(R.id.ll_main).getVisibility());
        assertEquals(View.GONE, view(R.id.rv_my_order).getVisibility());
    }

    @Test
    public void myOrdersErrorShowsServerMessage() {
        // User 99 is expected to be refused, and the screen shows the server's message as a toast.
        signIn("99", "Nobody", "9000000000", "0");
        launch();
        open(R.id.menu_my_orders);
        assertEquals("Unknown user", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void walletListsEntriesUnderStoredBalance() {
        signIn("1", "Asha", "9876543210", "250");
        launch();
        open(R.id.menu_wallet);
        // The balance passed to signIn (250) is expected with a rupee sign and a space before it.
        assertEquals("\u20b9 250", text(R.id.tv_wallet_balance));
        assertEquals(2, rows(R.id.rv_wallet));
        waitFor(() -> view(R.id.tv_wallet_amount) != null);
        assertEquals("\u20b9 100", text(R.id.tv_wallet_amount));
        assertEquals("Referral bonus", text(R.id.tv_wallet_description));
    }

    @Test
    public void walletWithoutEntriesHasNoRows() {
        signIn("2", "Ravi", "9123456780", "0");
        launch();
        open(R.id.menu_wallet);
        // Through rows(), 0 holds whether the adapter is absent or empty.
        assertEquals(0, rows(R.id.rv_wallet));
    }

    @Test
    public void walletErrorShowsServerMessage() {
        signIn("99", "Nobody", "9000000000", "0");
        launch();
        open(R.id.menu_wallet);
        assertEquals("Unknown user", ShadowToast.getTextOfLatestToast());
    }
}
