package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.ixleto.live.common.resp.UserResp;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The signed-in user outlives the process: a new process reads it back from the store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the store is all this needs of the start-up
public class UserSessionTest {

    @Test
    public void signedInUserSurvivesARestart() throws Exception {
        MMKV.initialize(ApplicationProvider.getApplicationContext());
        assertFalse(UserSession.hasUserId());

        UserResp user = new UserResp();
        user.setUserId(42L);
        user.setToken("token-42");
        user.setNickname("Ann");
        UserSession.saveUser(user);

        forgetInMemoryUser(); // what a new process starts with
        assertTrue(UserSession.hasUserId());
        assertEquals(42L, UserSession.getUserId());
        assertEquals("token-42", UserSession.getUser().getToken());
        assertEquals("Ann", UserSession.getUser().getNickname());

        UserSession.saveUser(new UserResp()); // what logging out stores
        forgetInMemoryUser();
        assertFalse(UserSession.hasUserId());
    }

    private static void forgetInMemoryUser() throws Exception {
        Field cached = UserSession.class.getDeclaredField("cachedUser");
        cached.setAccessible(true);
        cached.set(null, null);
    }
}
