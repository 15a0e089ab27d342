package app.ui.fragment;

/**
 * The injection target ContentSubcomponent names. Nothing installs that subcomponent, and no
 * screen is of this type; it holds no members.
 */
public class MessageFragmentBinding {
}
