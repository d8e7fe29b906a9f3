/*
 * In-memory state of a ship used by the persistence layer. The pa accessor pairs read and write
 * private copies of id, name and tonnage, plus two persistent names that stand for related
 * collections. Setters store exactly what they are given, and getters return it unchanged.
 */
package jorm;

import com.bratedex.ship.ShipBean;

import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.FieldCoder;
import org.objectweb.jorm.naming.api.PName;

/**
 * Ship state; the cabins and cruises that refer to the ship are held as collection PNames.
 */
public abstract class JE2_ShipState
	extends ShipBean
	implements JE2_ShipAccessor, FieldCoder {
	private Integer id_;
	private String name_;
	private double tonnage_;
	/**
	 * Names standing for the cabin and cruise collections that refer to this ship. They are null
	 * until their setter runs.
	 */
	private PName jonasCMRCabin_ShipPName;
	private PName jonasCMRCruise_ShipPName;
	public void paSetId(Integer paarg0) {
		id_ = paarg0;
	}
	public Integer paGetId() {
		return id_;
	}
	public void paSetName(String paarg0) {
		name_ = paarg0;
	}
	public String paGetName() {
		return name_;
	}
	public void paSetTonnage(double paarg0) {
		tonnage_ = paarg0;
	}
	public double paGetTonnage() {
		return tonnage_;
	}
	/**
	 * Stores the given name as is. The second argument does not affect what is stored.
	 */
	public void paSetJonasCMRCabin_Ship(PName paarg0,Object paarg1) throws PException {
		jonasCMRCabin_ShipPName = paarg0;
	}
	/**
	 * Returns the stored name whatever argument is passed.
	 */
	public PName paGetJonasCMRCabin_Ship(Object paarg0) throws PException {
		return jonasCMRCabin_ShipPName;
	}
	public void paSetJonasCMRCruise_Ship(PName paarg0,Object paarg1) throws PException {
		jonasCMRCruise_ShipPName = paarg0;
	}
	public PName paGetJonasCMRCruise_Ship(Object paarg0) throws PException {
		return jonasCMRCruise_ShipPName;
	}
}
