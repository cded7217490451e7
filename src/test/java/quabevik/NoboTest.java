/*
 * Runs Robocode battles of Nobo against sample robots and checks its wins, bullet damage and that
 * it drives both forwards and backwards. Each test calls battle, which sets results and appends to
 * the shared velocity lists.
 */
package quabevik;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import robocode.BattleResults;
import robocode.control.*;
import robocode.control.events.*;
import robocode.control.snapshot.IRobotSnapshot;

public class NoboTest {
	static final String DUCKS = "sample.SittingDuck,sample.SittingDuck,sample.SittingDuck,sample.SittingDuck,sample.SittingDuck";
	BattleResults[] results;
	/**
	 * JUnit makes a new instance per test, so only movement collects velocities across two
	 * battles.
	 */
	List<Double> melee = new ArrayList<>(), duel = new ArrayList<>();

	// Runs Nobo against the others on an 800x600 field, keeping its velocity per turn by how many robots live.
	void battle(String others, int rounds) {
		RobocodeEngine engine = new RobocodeEngine();
		engine.addBattleListener(new BattleAdaptor() {
			public void onBattleCompleted(BattleCompletedEvent e) {
				results = e.getIndexedResults();
			}
			public void onTurnEnded(TurnEndedEvent e) {
				IRobotSnapshot[] robots = e.getTurnSnapshot().getRobots();
				int alive = 0;
				for (IRobotSnapshot robot : robots) if (!robot.getState().isDead()) alive++;
				// With five ducks, more than five alive means all six robots still live; robots[0]
				// is Nobo, listed first.
				if (alive > 5) melee.add(robots[0].getVelocity());
				if (alive == 2) duel.add(robots[0].getVelocity());
			}
		});
		engine.runBattle(new BattleSpecification(rounds, new BattlefieldSpecification(800, 600),
				engine.getLocalRepository("quabevik.Nobo*," + others)), true);
		engine.close();
		assertEquals("quabevik.Nobo*", results[0].getTeamLeaderName());
	}

	@Test
	public void duel() {
		battle("sample.SittingDuck", 3);
		assertEquals(3, results[0].getFirsts());
		assertTrue(results[0].getBulletDamage() > 3 * 90);
	}

	@Test
	public void targeting() {
		battle(DUCKS, 2);
		assertTrue(results[0].getBulletDamage() > 2 * 400);
	}

	@Test
	public void movement() {
		battle(DUCKS, 1);
		battle("sample.SittingDuck", 1);
		// A negative minimum and positive maximum prove Nobo reversed as well as advanced; an
		// empty list would throw instead.
		assertTrue(Collections.min(melee) < 0 && Collections.max(melee) > 0);
		assertTrue(Collections.min(duel) < 0 && Collections.max(duel) > 0);
	}

	@Test
	public void aim() {
		battle("sample.Walls", 9);
		// results[1] is Walls, the only opponent.
		assertTrue(results[0].getFirsts() > results[1].getFirsts());
	}
}
