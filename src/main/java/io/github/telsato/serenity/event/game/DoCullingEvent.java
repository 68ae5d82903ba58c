package io.github.telsato.serenity.event.game;

import io.github.telsato.synapse.Cancellable;

public class DoCullingEvent extends Cancellable {
}
