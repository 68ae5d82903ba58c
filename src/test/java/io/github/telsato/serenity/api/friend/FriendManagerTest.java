package io.github.telsato.serenity.api.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class FriendManagerTest {

    @Test
    public void friendsIgnoreCaseAndProtectionsGoByNameAndAlias() {
        FriendManager friends = new FriendManager();
        friends.addFriend("Alice");
        friends.addFriend("alice");
        assertEquals(Arrays.asList("Alice"), friends.getAllFriends());
        friends.addProtection("Alice", "Ann");
        friends.addProtection("Bob", "Robert");
        assertEquals("Ann and Robert, Ann", friends.applyProtection("Alice and Bob, Alice"));
        friends.delFriend("ALICE");
        assertFalse(friends.friendsContain("Alice"));
        assertEquals("Ann", friends.applyProtection("Alice"));
        friends.delProtection("Ann");
        assertEquals("Alice and Robert", friends.applyProtection("Alice and Bob"));
    }
}
