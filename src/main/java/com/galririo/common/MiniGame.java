/*
 * Static registry of mini-games, each built once through the private MiniGameBuilder and stored by
 * key in insertion order. Lookups by key tell whether a game exists and is enabled, and the list
 * methods return fresh copies in registration order, filtered to enabled games on request. Each
 * MiniGame holds only resource ids, and the Context-taking getters resolve them to strings or
 * drawables, with 0 meaning none.
 */
package com.galririo.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.galririo.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MiniGame {

    /**
     * Only written in the static block; LinkedHashMap keeps registration order, so lists start
     * with bowling and end with basketball.
     */
    private static final Map<String, MiniGame> GAMES = new LinkedHashMap<>();

    static {
        // billiards and basketball get no title or icon, so getTitle falls back to new_game and
        // getIcon returns null for them; bowling, cookieblast and backgammon add no tutorial
        // steps, so their getTutorialSteps is null.
        GAMES.put("bowling", new MiniGameBuilder("bowling", R.drawable.game_bg_bowling)
                .setTitleRes(R.string.bowling)
                .setIconRes(R.drawable.recent_games_bowling)
                .build());

        GAMES.put("jengatrix", new MiniGameBuilder("jengatrix", R.drawable.game_bg_jengatrix)
                .setTitleRes(R.string.jengatrix)
                .setIconRes(R.drawable.recent_games_jengatrix)
                .addTutorialStep(R.drawable.help_welcome_to_jengatrix,
                        R.string.tutorial_title_jengatrix_1,
                        R.string.tutorial_text_jengatrix_1)
                .addTutorialStep(R.drawable.help_move_the_block,
                        R.string.tutorial_title_jengatrix_2,
                        R.string.tutorial_text_jengatrix_2)
                .addTutorialStep(R.drawable.help_change_the_block,
                        R.string.tutorial_title_jengatrix_3,
                        R.string.tutorial_text_jengatrix_3)
                .addTutorialStep(R.drawable.help_stabilize_your_tower,
                        R.string.tutorial_title_jengatrix_4,
                        R.string.tutorial_text_jengatrix_4)
                .build());

        GAMES.put("cookieblast", new MiniGameBuilder("cookieblast", R.drawable.game_bg_cookies)
                .setTitleRes(R.string.cookies)
                .setIconRes(R.drawable.recent_games_cookies)
                .build());

        GAMES.put("curling", new MiniGameBuilder("curling", R.drawable.game_bg_curling)
                .setTitleRes(R.string.curling)
                .setIconRes(R.drawable.recent_games_curling)
                .addTutorialStep(R.drawable.help_welcome_to_bump_it,
                        R.string.tutorial_title_bumpit_1,
                        R.string.tutorial_text_bumpit_1)
                .addTutorialStep(R.drawable.help_set_your_speed,
                        R.string.tutorial_title_bumpit_2,
                        R.string.tutorial_text_bumpit_2)
                .addTutorialStep(R.drawable.help_aim_your_target_zone,
                        R.string.tutorial_title_bumpit_3,
                        R.string.tutorial_text_bumpit_3)
                .addTutorialStep(R.drawable.help_stay_in_the_field,
                        R.string.tutorial_title_bumpit_4,
                        R.string.tutorial_text_bumpit_4)
                .build());

        GAMES.put("backgammon", new MiniGameBuilder("backgammon", R.drawable.game_bg_backgammon)
                .setTitleRes(R.string.backgammon)
                .setIconRes(R.drawable.recent_games_backgammon)
                .build());

        // Disabled games stay in the map, so getGame and getAllGames still return them while
        // isGameEnabled and getEnabledGames leave them out.
        GAMES.put("billiards", new MiniGameBuilder("billiards", R.drawable.game_bg_billard)
                .setEnabled(false)
                .build());

        GAMES.put("basketball", new MiniGameBuilder("basketball", R.drawable.game_bg_basketball)
                .setEnabled(false)
                .build());
    }

    /**
     * A null key, or one that is not registered, yields false rather than an exception.
     */
    public static boolean isGameEnabled(String gameKey) {
        if (null == gameKey) return false;

        MiniGame game = GAMES.get(gameKey);
        return null != game && game.isEnabled();
    }

    /**
     * Returns null for an unknown or null key, so callers must check.
     */
    public static MiniGame getGame(String gameKey) {
        return GAMES.get(gameKey);
    }

    /**
     * The list is a new copy on each call, so removing from it leaves the registry intact, but the
     * MiniGame objects in it are shared.
     */
    public static List<MiniGame> getAllGames() {
        return new ArrayList<>(GAMES.values());
    }

    /**
     * Filters a fresh copy through the iterator, since removing inside a for-each would throw
     * ConcurrentModificationException; with the games registered above it keeps five of the seven.
     */
    public static List<MiniGame> getEnabledGames() {
        List<MiniGame> games = getAllGames();
        Iterator<MiniGame> iterator = games.iterator();
        while (iterator.hasNext()) {
            MiniGame game = iterator.next();
            if (!game.isEnabled()) {
                iterator.remove();
            }
        }

        return games;
    }

    private final String name;

    private final int titleRes;

    private final int iconRes;

    private final int backgroundRes;

    private final boolean enabled;

    private final boolean featured;

    /**
     * Null, not an empty array, when the builder added no steps.
     */
    private final TutorialPage[] tutorialSteps;

    private MiniGame(MiniGameBuilder builder) {
        name = builder.name;
        titleRes = builder.titleRes;
        iconRes = builder.iconRes;
        backgroundRes = builder.backgroundRes;
        enabled = builder.enabled;
        featured = builder.featured;
        // Copies the builder's list into an array sized to match, so later builder changes would
        // not reach this game.
        if (null != builder.tutorialSteps) {
            tutorialSteps = builder.tutorialSteps.toArray(new TutorialPage[builder.tutorialSteps.size()]);
        } else tutorialSteps = null;
    }

    public String getName() {
        return name;
    }

    public int getTitleRes() {
        return titleRes;
    }

    /**
     * A null context gives null; titleRes 0, as for the disabled games, gives the generic new_game
     * string.
     */
    public String getTitle(Context context) {
        if (null == context) return null;

        return titleRes == 0 ? context.getString(R.string.new_game) : context.getString(titleRes);
    }

    /**
     * Returns null for a null context or for iconRes 0, since resource id 0 never names a
     * resource.
     */
    public Drawable getIcon(Context context) {
        return null == context || iconRes == 0 ? null : ContextCompat.getDrawable(context, iconRes);
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public Drawable getBackground(Context context) {
        return null == context || backgroundRes == 0 ? null : ContextCompat.getDrawable(context, backgroundRes);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isFeatured() {
        return featured;
    }

    public TutorialPage[] getTutorialSteps() {
        return tutorialSteps;
    }

    /**
     * Name and background are required by the constructor; enabled starts true and the title and
     * icon ids stay 0 until set.
     */
    private static class MiniGameBuilder {
        private final String name;

        private final int backgroundRes;

        private int titleRes;

        private int iconRes;

        private boolean enabled;

        private boolean featured;

        private List<TutorialPage> tutorialSteps;

        private MiniGameBuilder(String name, int backgroundRes) {
            this.name = name;
            this.backgroundRes = backgroundRes;
            enabled = true;
        }

        public MiniGameBuilder setTitleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public MiniGameBuilder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public MiniGameBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * The list is created only on the first step, which is what leaves games without steps
         * with null tutorialSteps.
         */
        public MiniGameBuilder addTutorialStep(TutorialPage tutorialPage) {
            if (null == tutorialSteps) {
                tutorialSteps = new ArrayList<>();
            }
            tutorialSteps.add(tutorialPage);
            return this;
        }

        /**
         * Wraps the three resource ids in a TutorialPage; steps are kept in the order they are
         * added.
         */
        public MiniGameBuilder addTutorialStep(int imageRes, int titleRes, int textRes) {
            return addTutorialStep(new TutorialPage(imageRes, titleRes, textRes));
        }

        public MiniGame build() {
            return new MiniGame(this);
        }

    }

}
