package welteTor.expressionOve.palDeadMiddleware;

/** Hands a video view's (playerId, event) to the engine on its GL thread. */
class PlayerEventCallback implements IntPairCallback {
    final PlayerController controller;

    PlayerEventCallback(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(int playerId, int event) {
        controller.host.queueTask(new ButtonQueueTask(controller, playerId, event));
    }
}
