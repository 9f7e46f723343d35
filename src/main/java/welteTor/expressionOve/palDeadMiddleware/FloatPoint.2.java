package welteTor.expressionOve.palDeadMiddleware;

class FloatPoint {
    public float posX;

    public float posY;
    final contRe owner;

    FloatPoint(contRe param1contRe, float param1Float1, float param1Float2) {
        this.owner = param1contRe;
        this.posX = param1Float1;
        this.posY = param1Float2;
    }

    void set(float param1Float1, float param1Float2) {
        this.posX = param1Float1;
        this.posY = param1Float2;
    }

    FloatPoint(contRe param1contRe) {
        this.owner = param1contRe;
        this.posY = 0.0F;
        this.posX = 0.0F;
    }

    FloatPoint(contRe param1contRe, FloatPoint param1FloatPoint) {
        this.owner = param1contRe;
        this.posX = param1FloatPoint.posX;
        this.posY = param1FloatPoint.posY;
    }
}
