package io.github.telsato.serenity.api.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class FriendManagerTest {

    @Test
    public void friendsIgnoreCase() {
        FriendManager friends = new FriendManager();
        friends.addFriend("Alice");
        friends.addFriend("alice");
        assertEquals(Arrays.asList("Alice"), friends.getAllFriends());
        friends.delFriend("ALICE");
        assertFalse(friends.friendsContain("Alice"));
    }
}
