package app.block;

public enum BlockSourceType {
    /**
     * The annotation carries "APP", the same as the constant's name.
     */
    @g.l.d.u.b("APP")
    APP
}
