package quabevik;

import robocode.AdvancedRobot;
import robocode.RobotDeathEvent;
import robocode.ScannedRobotEvent;

public class Nobo extends AdvancedRobot {
	// variavel estatica para guardar o nome do robo que esta seguindo
    public static String Name;  
    // variavel estatica para armazenar a distancia do robo
    public static double Distance; 
    // distancia usada para escalar a mira preditiva
    public static final int gunRange = 1000; 
    // distancia para mover, com o sinal invertido quando o robo para
    public static int move; 
	public void run(){
		move = 170;
		Distance = Double.POSITIVE_INFINITY;
		turnRadarRight(Double.POSITIVE_INFINITY);
	}
	public void onScannedRobot(ScannedRobotEvent e) {
		// se a distancia de quem foi scaneado for menor do que a distancia guardada,
		// sera escolhido o nome de quem foi scaneado.
		if (Distance > e.getDistance()) Name = e.getName();
		// se o nome de quem foi scaneado, for o mesmo que foi guardado,
		// executara o script
		if (Name.equals(e.getName())) {
			double AngBearing;
			// Angulo para ir
			AngBearing = e.getBearingRadians();
			// se o numero de Jogadores for maior do que 4, usara outro update.
			if ( getOthers() > 4 ) {
				// se estiver parado, inverte a direcao e vira
				if( 0.0 == getVelocity()) {
					// Each stop flips the sign, alternating between 170 and -170.
					move = -move;
					setAhead(move);
					setTurnRightRadians(Math.PI / 2);
				}
			} else {
				// funcao que ira caminhar
				setAhead(Math.sin(getTime() >> 5) / Math.sin(getTime() >> 3) / 0.0);
				// Turning a right angle from the bearing keeps the robot moving sideways to the
				// target.
				setTurnRightRadians(Math.PI / 2+AngBearing);
			}
			/*
			inverte o radar quando o gun esta quase frio
			ou quase terminou de girar
			*/
			if (getGunHeat() < 1.0 || getGunTurnRemaining() < 1.0 ) setTurnRadarLeft(getRadarTurnRemaining());
			// Angulo para seguir
			AngBearing = AngBearing + getHeadingRadians();
			// distancia ate o alvo
			Distance = e.getDistance();
			// Wrapping in asin(sin(...)) folds the turn into -pi/2..pi/2. The lead term shrinks
			// with range: at 500 it is halved, at 1000 it is zero. Enemy speed stays at most 8, so
			// v/11 stays inside asin's domain.
			setTurnGunRightRadians(Math.asin(Math.sin(AngBearing - getGunHeadingRadians() + 
					Math.asin(e.getVelocity()/11) * (1-(Distance/gunRange)) * 
					Math.sin(e.getHeadingRadians() - AngBearing))));
			// atira
			setFire(getEnergy() - 2);
		}
	}
	/*
	 * quando um robo morre, reseta a distancia para escolher
	 * um novo alvo
	 */
	 public void onRobotDeath(RobotDeathEvent e) {
		 // Infinity makes the next robot scanned count as closer, so it becomes the new target.
		 Distance = Double.POSITIVE_INFINITY;
	 }
}
