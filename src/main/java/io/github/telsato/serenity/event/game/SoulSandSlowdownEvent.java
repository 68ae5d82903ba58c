package io.github.telsato.serenity.event.game;

import io.github.telsato.synapse.Cancellable;

public class SoulSandSlowdownEvent extends Cancellable {
}
