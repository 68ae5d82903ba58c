package io.github.telsato.serenity.api.friend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Friends are matched ignoring case, as player names are. Name protections map a real name to the
 * alias shown in its place.
 */
public class FriendManager {

  private final List<String> friends = new ArrayList<>();
  private final Map<String, String> nameProtections = new LinkedHashMap<>();

  /**
   * A name already in the list is not added again.
   */
  public void addFriend(String name) {
    if (!friendsContain(name)) {
      friends.add(name);
    }
  }

  /**
   * Only the friend is removed; a name protection stays until delProtection.
   */
  public void delFriend(String name) {
    friends.removeIf(friend -> friend.equalsIgnoreCase(name));
  }

  public boolean friendsContain(String name) {
    return friends.stream().anyMatch(friend -> friend.equalsIgnoreCase(name));
  }

  public void clearFriends() {
    friends.clear();
  }

  /**
   * This returns the live list.
   */
  public List<String> getAllFriends() {
    return friends;
  }

  public void addProtection(String name, String alias) {
    nameProtections.put(name, alias);
  }

  /**
   * Removes the protection whose alias is given.
   */
  public void delProtection(String alias) {
    nameProtections.values().removeIf(value -> value.equals(alias));
  }

  /**
   * This returns the live map from real name to alias.
   */
  public Map<String, String> getNameProtections() {
    return nameProtections;
  }

  /**
   * Replaces every protected real name in the text with its alias. It runs for every string the
   * game draws or measures, so it only copies the text when a name is in it.
   */
  public String applyProtection(String text) {
    for (Map.Entry<String, String> protection : nameProtections.entrySet()) {
      if (text.contains(protection.getKey())) {
        text = text.replace(protection.getKey(), protection.getValue());
      }
    }
    return text;
  }

}
