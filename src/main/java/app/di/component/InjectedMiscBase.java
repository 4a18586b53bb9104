package app.di.component;

/**
 * Component base for the remaining injection surfaces, with no screen-specific injectors.
 */
public abstract class InjectedMiscBase implements yg.d.a_2, bh.a_2 {
}
