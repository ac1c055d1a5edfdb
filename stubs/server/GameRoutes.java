package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Game endpoints of the REST server stand-in: casual games against a user, quick play (an open game
 * that the next searcher of its type joins), moves, the end of a game and the lists. Games are kept
 * in the seed's "games" array, each with its "players" ids; a finish counts in both players'
 * "game_stats" (per game type: win_count, lose_count, draw_count).
 */
class GameRoutes {
    /** Time a player has for a turn. */
    static final long TURN_TIME_MS = 24L * 60 * 60 * 1000;
    /** Quick plays a user has when the seed gives none. */
    static final long QUICK_PLAYS = 5;

    static void register(ApiServer server) {
        server.route("GET", "game/list/{status}", true, call -> {
            long after = call.query("after") == null ? 0 : Long.parseLong(call.query("after"));
            JsonArray statuses = new JsonArray();
            JsonObject players = new JsonObject();
            for (JsonElement element : games(call.store)) {
                JsonObject game = element.getAsJsonObject();
                if (isPlayer(game, call.userId) && call.store.number(game, "last_move_date") > after) {
                    statuses.add(game);
                    addPlayers(call, game, players);
                }
            }
            JsonObject data = new JsonObject();
            data.add("statuses", statuses);
            data.add("players", players);
            return data;
        });
        server.route("GET", "game/get/{id}", true, call -> reply(call, ownGame(call)));
        server.route("POST", "game/create/casual/{game_type}/{opponent_id}", true, call -> {
            String opponent = call.path("opponent_id");
            if (!call.store.users.containsKey(opponent)) throw new ApiServer.Failure(404, 404, "no user " + opponent);
            JsonObject user = call.store.users.get(call.userId);
            long cost = call.store.number(call.store.seed.getAsJsonObject("costs"), "casual_game_cost");
            if (call.store.number(user, "credit") < cost) throw new ApiServer.Failure(400, 402, "not enough credit");
            CreditRoutes.credit(call.store, user, "casual_game", -cost);
            return reply(call, newGame(call, opponent));
        });
        server.route("POST", "game/quick_play/{game_type}", true, call -> {
            JsonObject user = call.store.users.get(call.userId);
            long left = quickPlays(call.store, user);
            if (left <= 0) throw new ApiServer.Failure(400, 403, "no quick plays left");
            user.addProperty("quick_play_count", left - 1);
            JsonObject game = newGame(call, null);
            game.addProperty("quick", true);
            return reply(call, game);
        });
        server.route("GET", "game/find_game/{game_type}", true, call -> {
            JsonObject data = new JsonObject();
            for (JsonElement element : games(call.store)) {
                JsonObject game = element.getAsJsonObject();
                if (game.has("quick") && call.path("game_type").equals(game.get("game_type").getAsString())
                        && !isPlayer(game, call.userId)) {
                    // The searcher joins the open game and plays the next turn.
                    game.remove("quick");
                    game.getAsJsonArray("players").add(call.userId);
                    game.addProperty("turn", call.userId);
                    game.addProperty("time_to_finish", System.currentTimeMillis() + TURN_TIME_MS);
                    data = reply(call, game);
                    break;
                }
            }
            data.addProperty("quick_play_count", quickPlays(call.store, call.store.users.get(call.userId)));
            return data;
        });
        server.route("POST", "game/move/{id}", true, call -> {
            JsonObject game = ownTurn(call);
            move(call, game);
            game.addProperty("turn", other(game, call.userId));
            game.addProperty("time_to_finish", System.currentTimeMillis() + TURN_TIME_MS);
            return reply(call, game);
        });
        server.route("POST", "game/{status}/{id}", true, call -> {
            String status = call.path("status");
            if (!status.equals("win") && !status.equals("lose") && !status.equals("draw")) {
                throw new ApiServer.Failure(404, 404, "no endpoint game/" + status);
            }
            JsonObject game = ownTurn(call);
            String other = other(game, call.userId);
            move(call, game);
            String winner = status.equals("win") ? call.userId : status.equals("lose") ? other : null;
            game.add("winner", winner == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(winner));
            game.addProperty("finish_cause", "by_move");
            game.addProperty("turn", other);
            game.add("time_to_finish", JsonNull.INSTANCE);
            String type = game.get("game_type").getAsString();
            count(call.store, call.userId, type, winner == null ? "draw_count" : winner.equals(call.userId) ? "win_count" : "lose_count");
            count(call.store, other, type, winner == null ? "draw_count" : winner.equals(other) ? "win_count" : "lose_count");
            return reply(call, game);
        });
    }

    private static JsonArray games(Store store) {
        return store.seed.getAsJsonArray("games");
    }

    private static boolean isPlayer(JsonObject game, String userId) {
        for (JsonElement player : game.getAsJsonArray("players")) {
            if (player.getAsString().equals(userId)) return true;
        }
        return false;
    }

    private static String other(JsonObject game, String userId) {
        for (JsonElement player : game.getAsJsonArray("players")) {
            if (!player.getAsString().equals(userId)) return player.getAsString();
        }
        throw new ApiServer.Failure(400, 400, "game has no opponent yet");
    }

    /** The game of the path's id, which the user plays in (404 otherwise). */
    private static JsonObject ownGame(ApiServer.Call call) {
        for (JsonElement element : games(call.store)) {
            JsonObject game = element.getAsJsonObject();
            if (game.get("game_id").getAsString().equals(call.path("id")) && isPlayer(game, call.userId)) return game;
        }
        throw new ApiServer.Failure(404, 404, "no game " + call.path("id"));
    }

    /** The user's game where it is the user's turn and which is not over. */
    private static JsonObject ownTurn(ApiServer.Call call) {
        JsonObject game = ownGame(call);
        if (!game.get("turn").isJsonPrimitive() || !game.get("turn").getAsString().equals(call.userId) || game.has("finish_cause")) {
            throw new ApiServer.Failure(400, 409, "not your turn");
        }
        return game;
    }

    private static JsonObject newGame(ApiServer.Call call, String opponent) {
        long now = System.currentTimeMillis();
        JsonObject game = new JsonObject();
        game.addProperty("game_id", "g" + (games(call.store).size() + 1));
        game.addProperty("game_type", call.path("game_type"));
        game.addProperty("creator", call.userId);
        game.addProperty("time_created", now);
        JsonArray players = new JsonArray();
        players.add(call.userId);
        if (opponent != null) players.add(opponent);
        game.add("players", players);
        game.addProperty("turn", opponent);
        move(call, game);
        game.addProperty("time_to_finish", now + TURN_TIME_MS);
        games(call.store).add(game);
        return game;
    }

    /** Records the body's move as the game's last one. */
    private static void move(ApiServer.Call call, JsonObject game) {
        JsonElement move = call.body == null ? null : call.body.getAsJsonObject().get("move");
        game.add("last_move", move == null ? JsonNull.INSTANCE : move);
        game.addProperty("last_move_date", System.currentTimeMillis());
        game.addProperty("move_count", call.store.number(game, "move_count") + 1);
    }

    private static long quickPlays(Store store, JsonObject user) {
        return user.has("quick_play_count") ? store.number(user, "quick_play_count") : QUICK_PLAYS;
    }

    private static void count(Store store, String userId, String gameType, String field) {
        JsonObject user = store.users.get(userId);
        if (!user.has("game_stats")) user.add("game_stats", new JsonObject());
        JsonObject stats = user.getAsJsonObject("game_stats");
        if (!stats.has(gameType)) stats.add(gameType, new JsonObject());
        stats.getAsJsonObject(gameType).addProperty(field, store.number(stats.getAsJsonObject(gameType), field) + 1);
    }

    private static void addPlayers(ApiServer.Call call, JsonObject game, JsonObject players) {
        for (JsonElement player : game.getAsJsonArray("players")) {
            String id = player.getAsString();
            if (!id.equals(call.userId) && call.store.users.containsKey(id)) {
                players.add(id, UserRoutes.profile(call.store, call.userId, id));
            }
        }
    }

    /** The app's GameStatusResponse: the game as "status" and its other players' profiles. */
    private static JsonObject reply(ApiServer.Call call, JsonObject game) {
        JsonObject players = new JsonObject();
        addPlayers(call, game, players);
        JsonObject data = new JsonObject();
        data.add("status", game);
        data.add("players", players);
        return data;
    }
}
