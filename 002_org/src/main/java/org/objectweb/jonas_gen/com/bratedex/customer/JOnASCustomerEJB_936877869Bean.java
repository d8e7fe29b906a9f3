/*
 * Keeps the persistent state of one customer entity and moves it between memory and storage
 * through JORM bindings. It holds scalar fields (credit flag, first and last name, integer id),
 * two collection relationships (reservations, phone numbers) and two single-valued references
 * (credit card, home address). setEntityContext must run first, because it supplies the factory
 * and context that every other method uses and builds both relationship Sets. Setters mark the
 * context dirty, relationships load lazily on first access, ejbLoad reads state and resets the
 * loaded flags, and ejbStore writes only dirty state or modified Sets. Creation runs _ejbCreate
 * then ejbPostCreate, finders evaluate MEDOR queries and return PNames, and ejbRemove cascades to
 * dependent beans before unexporting this entity.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import com.bratedex.address.AddressLocal;
import com.bratedex.cruise.CruiseLocal;
import com.bratedex.customer.CreditCardLocal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchObjectLocalException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.transaction.SystemException;

import jorm.JE2_CustomerAccessor;
import jorm.JE2_CustomerState;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.MedorFactory;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jonas_ejb.container.jorm.Set;
import org.objectweb.jonas_ejb.lib.JavaType;
import org.objectweb.jonas_gen.com.titan.address.JOnASAddressEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.phone.JOnASPhoneEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.reservation.JOnASReservationEJBCoherenceHelper;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionExistingDSI;
import org.objectweb.jorm.api.PExceptionIO;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PExceptionExistingName;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.api.PNameCoder;
import org.objectweb.jorm.naming.api.PNameGetter;
import org.objectweb.jorm.naming.api.PNamingContext;
import org.objectweb.jorm.type.api.PTypeSpace;
import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.expression.api.ParameterOperand;
import org.objectweb.medor.expression.lib.BasicParameterOperand;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.medor.type.lib.PTypeSpaceMedor;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * Because the class implements PAccessor, the entity switch's binding can read into and write from
 * this instance directly, as in read(conn, this, ...) in ejbLoad and write(conn, this) in
 * ejbStore, ejbPostCreate and ejbRemove.
 */
public class JOnASCustomerEJB_936877869Bean
extends JE2_CustomerState
implements PAccessor, JE2_CustomerAccessor
{
    // relationship fields
    private Set reservations = null;
    /**
     * Becomes true only after a successful read of the reservations Set. ejbLoad sets it back to
     * false, so the next access after a reload reads the collection from storage again.
     */
    private boolean reservationsloaded = false;
    /**
     * Built once in setEntityContext together with its class mapping, listener and binding, and
     * reused across later contexts of the same instance.
     */
    private Set phoneNumbers = null;
    /**
     * Set after a successful read of phoneNumbers and reset by ejbLoad, in the same way as the
     * reservations flag.
     */
    private boolean phoneNumbersloaded = false;

    // local CMR fields
    private CreditCardLocal creditCard = null;
    /**
     * Cached bean reference. A null here means either "not resolved yet" or "no address", so
     * loadCMRHomeAddress resolves the stored PName again each time the cache is null. The
     * creditCard field above works the same way.
     */
    private AddressLocal homeAddress = null;

    /**
     * Assigned in setEntityContext. The dirty flag that decides whether ejbStore writes the scalar
     * state lives on this context.
     */
    protected JEntityContext ejbContext = null;
    /**
     * Taken from the context on the first setEntityContext call and kept afterwards. It supplies
     * connections, name coders, class mappings, query evaluation and the transaction manager.
     */
    private MedorFactory factory = null;

    /**
     * Gate for setId. It is true only while super.ejbCreate runs inside _ejbCreate, so outside
     * creation the primary key cannot be changed through the public setter.
     */
    private boolean setPkAllowed = false;

    /**
     * Copied from the factory in setEntityContext and passed unchanged to the read in ejbLoad.
     */
    private boolean selectForUpdate = false;

    /**
     * Converts a PName to its encoded getter form with the coder registered under coderName. A
     * null argument is first replaced by that coder's null name, so encodeAbstract never receives
     * a Java null.
     */
    public PNameGetter encode(String coderName, PName _pname_)
	throws PExceptionNaming {
	PNameCoder coder = factory.getPNameCoder(coderName);
	if (_pname_ == null)
	    _pname_ = coder.getNull();
	return (PNameGetter) coder.encodeAbstract(_pname_);
    }

    /**
     * Reverses encode through the named coder. A null getter yields the coder's null PName instead
     * of a Java null, matching how encode handles null.
     */
    public PName decode(String coderName, PNameGetter pnameget, Object conn)
	throws PExceptionNaming {
	PNameCoder coder = factory.getPNameCoder(coderName);
	if (pnameget == null)
	    return coder.getNull();
	else
	    return (PName) coder.decodeAbstract(pnameget, conn);
    }

    public boolean getHasGoodCredit() {
        return this.paGetHasGoodCredit();
    }

    /**
     * Each scalar setter marks the context dirty before storing the value. ejbStore writes the
     * scalar state only when that flag is set, so a setter that skipped it would lose its change
     * unless another field was also changed.
     */
    public void setHasGoodCredit(boolean _hasGoodCredit) {
        ejbContext.setDirty(true);
        this.paSetHasGoodCredit(_hasGoodCredit);
    }

    public String getFirstName() {
        return this.paGetFirstName();
    }

    public void setFirstName(String _firstName) {
        ejbContext.setDirty(true);
        this.paSetFirstName(_firstName);
    }

    public Integer getId() {
        return this.paGetId();
    }

    /**
     * Changes the id only inside the window opened by _ejbCreate. Any later call throws
     * IllegalStateException, which keeps the key that named the bound PName fixed.
     */
    public void setId(Integer _id) {
			if (setPkAllowed) {
				ejbContext.setDirty(true);
				this.paSetId(_id);
				} else {
					throw new IllegalStateException("Must not reset a primary key value(paGetId() field)");
				}
    }

    public String getLastName() {
        return this.paGetLastName();
    }

    public void setLastName(String _lastName) {
        ejbContext.setDirty(true);
        this.paSetLastName(_lastName);
    }

	/**
	 * Exports the reservations Set's binding through the "reservations" naming context, under this
	 * entity's PName taken from the entity switch, and stores the resulting name as the
	 * collection's PName.
	 */
	private void updatereservations() {
	    try {
		Object conn = factory.getConnection(null);
		PNamingContext pncoder = (PNamingContext) factory.getPNameCoder("reservations");
		this.paSetReservations(pncoder.export(conn, this.reservations.gcGetPBinding()
	    	    , ((PBinding) ejbContext.getEntitySwitch()).getPName()));
		return;
	    } catch (PException e) {
		// A naming failure becomes unchecked, so callers need no throws clause.
		throw new RuntimeException("Impossible to fetch a PName of the 'reservations' field", e);
	    }
	}

	/**
	 * Lazy loader for the reservations Set. It reads the content under the stored PName inside the
	 * current transaction. The flag is set only after the read succeeds, so a failed read is tried
	 * again on the next access.
	 */
	private void loadGCReservations() {
	    if (!this.reservationsloaded) {
		try {
		    this.reservations.read(this.paGetReservations(), null
		    , this.jonasGetCurrentTransaction());
		    this.reservationsloaded = true;
		} catch (PException e) {
		    // The log and the EJBException carry the root cause rather than the outer persistence
		    // wrapper.
		    Exception inner = getInnerException(e);
	    	    TraceEjb.logger.log(BasicLevel.ERROR
		        , "impossible to load the CMR field", inner);
		    throw new EJBException("Impossible to load the CMR field", inner);
		}
	    }
	}

	/**
	 * Returns the live Set and not a copy. Changes made through it are tracked by the Set itself
	 * and detected by gcIsModified in ejbStore, even though the dirty flag is never set.
	 */
	public Collection getReservations() {
	    loadGCReservations();
	    return this.reservations;
	}

	/**
	 * Replaces the collection's content with the given elements. Passing the Set itself does
	 * nothing, because clearing it first would empty the source before the copy. A null argument
	 * is rejected, and an empty argument leaves the relationship empty.
	 */
	public void setReservations(Collection _reservations) {
	    if (_reservations == null)
		throw new IllegalArgumentException("Assign a null value to a multivalued relationship");
	    loadGCReservations();
	    if (_reservations != this.reservations) {
		ejbContext.setDirty(true);
		// Clearing and re-adding goes through the Set, so the relationship listener and the
		// modification tracking see every element. The Set object is never swapped for the
		// caller's collection.
		this.reservations.clear();
		for (Iterator i = _reservations.iterator(); i.hasNext();) {
		    this.reservations.add(i.next());
		}
	    }
	}

	/**
	 * Raw stored name of the collection from the superclass state, with checked exceptions made
	 * unchecked. It can return null before the first export; the public overload below fills that
	 * gap.
	 */
	private PName paGetReservations() {
	    try {
		return super.paGetReservations((Object) null);
	    } catch (PException e) {
		throw new RuntimeException(e);
	    }
	}

	/**
	 * Stores the raw collection name in the superclass state and rethrows any PException
	 * unchecked.
	 */
	private void paSetReservations(PName name) {
	    try {
		super.paSetReservations(name, (Object) null);
	    } catch (PException e) {
		throw new RuntimeException(e);
	    }
	}

	/**
	 * Accessor used by the persistence layer. When no name is stored yet, it exports one on the
	 * supplied connection from the Set's binding and this entity's PName, so it returns a name
	 * unless the export fails. An I/O failure passes through as is, and any other persistence
	 * failure is wrapped as PExceptionIO.
	 */
	public PName paGetReservations(Object _conn_) throws PExceptionIO {
	    if (this.paGetReservations() == null) {
		try {
		    PNamingContext pncoder = (PNamingContext) factory.getPNameCoder("reservations");
		    this.paSetReservations(pncoder.export(_conn_, this.reservations.gcGetPBinding()
		        , ((PBinding) ejbContext.getEntitySwitch()).getPName()));
		} catch (PExceptionIO pe) {
		    throw pe;
		} catch (PException e) {
		    throw new PExceptionIO(e, "Impossible to fetch a PName of the 'reservations' field");
		}
	    }
	    return this.paGetReservations();
	}

	/**
	 * The connection is not needed, because the name is only kept in memory until the next write.
	 */
	public void paSetReservations(PName pname, Object _conn_) throws PExceptionIO {
	    this.paSetReservations(pname);
	}

	/**
	 * Counterpart of getReservations used for relationship coherence. It loads first and returns
	 * the same live Set.
	 */
	public Collection jonasGetReservations() {
	    loadGCReservations();
	    return this.reservations;
	}

	/**
	 * Same replacement logic as setReservations, except that each element is added with the
	 * two-argument add and false as the second argument.
	 */
	public void jonasSetReservations(Collection _reservations) {
	    if (_reservations == null)
		throw new IllegalArgumentException("Assign a null value to a relationship");
	    loadGCReservations();
	    if (_reservations != this.reservations) {
		ejbContext.setDirty(true);
		this.reservations.clear();
		for (Iterator i = _reservations.iterator(); i.hasNext();) {
		    this.reservations.add(i.next(), false);
		}
	    }
	}

	/**
	 * Loads the collection before adding, so the change is made to the content read from storage
	 * rather than to a Set that has not been read yet.
	 */
	public void jonasAddReservations(JOnASReservationEJBCoherenceHelper _x_reservation_) {
	    loadGCReservations();
            this.reservations.add(_x_reservation_, false);
	}

	/**
	 * Loads first for the same reason as the add above, then removes the element with false as the
	 * second argument.
	 */
	public void jonasRemoveReservations(JOnASReservationEJBCoherenceHelper _x_reservation_) {
	    loadGCReservations();
            this.reservations.remove(_x_reservation_, false);
	}

	public void jonasElemWrittenReservations(JOnASReservationEJBCoherenceHelper _x_reservation_) {
	    
	}

	/**
	 * Phone-number counterpart of updatereservations. It exports the Set's binding under this
	 * entity's PName through the "phoneNumbers" naming context.
	 */
	private void updatephoneNumbers() {
	    try {
		Object conn = factory.getConnection(null);
		PNamingContext pncoder = (PNamingContext) factory.getPNameCoder("phoneNumbers");
		this.paSetPhoneNumbers(pncoder.export(conn, this.phoneNumbers.gcGetPBinding()
	    	    , ((PBinding) ejbContext.getEntitySwitch()).getPName()));
		return;
	    } catch (PException e) {
		throw new RuntimeException("Impossible to fetch a PName of the 'phoneNumbers' field", e);
	    }
	}

	/**
	 * Lazy loader for phoneNumbers with the same rule as the reservations loader: the flag is set
	 * only after a successful read.
	 */
	private void loadGCPhoneNumbers() {
	    if (!this.phoneNumbersloaded) {
		try {
		    this.phoneNumbers.read(this.paGetPhoneNumbers(), null
		    , this.jonasGetCurrentTransaction());
		    this.phoneNumbersloaded = true;
		} catch (PException e) {
		    Exception inner = getInnerException(e);
	    	    TraceEjb.logger.log(BasicLevel.ERROR
		        , "impossible to load the CMR field", inner);
		    throw new EJBException("Impossible to load the CMR field", inner);
		}
	    }
	}

	/**
	 * Returns the live phone-number Set, and its changes are detected in ejbStore through
	 * gcIsModified.
	 */
	public Collection getPhoneNumbers() {
	    loadGCPhoneNumbers();
	    return this.phoneNumbers;
	}

	/**
	 * Copies the given elements into the Set and skips the work when the argument is the Set
	 * itself. A null argument throws IllegalArgumentException.
	 */
	public void setPhoneNumbers(Collection _phoneNumbers) {
	    if (_phoneNumbers == null)
		throw new IllegalArgumentException("Assign a null value to a multivalued relationship");
	    loadGCPhoneNumbers();
	    if (_phoneNumbers != this.phoneNumbers) {
		ejbContext.setDirty(true);
		this.phoneNumbers.clear();
		for (Iterator i = _phoneNumbers.iterator(); i.hasNext();) {
		    this.phoneNumbers.add(i.next());
		}
	    }
	}

	/**
	 * Raw stored collection name, which may be null until it is exported.
	 */
	private PName paGetPhoneNumbers() {
	    try {
		return super.paGetPhoneNumbers((Object) null);
	    } catch (PException e) {
		throw new RuntimeException(e);
	    }
	}

	private void paSetPhoneNumbers(PName name) {
	    try {
		super.paSetPhoneNumbers(name, (Object) null);
	    } catch (PException e) {
		throw new RuntimeException(e);
	    }
	}

	/**
	 * Like the reservations accessor: it exports a name on the given connection when none is
	 * stored, so callers receive a name unless the export fails.
	 */
	public PName paGetPhoneNumbers(Object _conn_) throws PExceptionIO {
	    if (this.paGetPhoneNumbers() == null) {
		try {
		    PNamingContext pncoder = (PNamingContext) factory.getPNameCoder("phoneNumbers");
		    this.paSetPhoneNumbers(pncoder.export(_conn_, this.phoneNumbers.gcGetPBinding()
		        , ((PBinding) ejbContext.getEntitySwitch()).getPName()));
		} catch (PExceptionIO pe) {
		    throw pe;
		} catch (PException e) {
		    throw new PExceptionIO(e, "Impossible to fetch a PName of the 'phoneNumbers' field");
		}
	    }
	    return this.paGetPhoneNumbers();
	}

	public void paSetPhoneNumbers(PName pname, Object _conn_) throws PExceptionIO {
	    this.paSetPhoneNumbers(pname);
	}

	public Collection jonasGetPhoneNumbers() {
	    loadGCPhoneNumbers();
	    return this.phoneNumbers;
	}

	/**
	 * Replaces the phone numbers for relationship coherence, adding each element with false as the
	 * second argument to add.
	 */
	public void jonasSetPhoneNumbers(Collection _phoneNumbers) {
	    if (_phoneNumbers == null)
		throw new IllegalArgumentException("Assign a null value to a relationship");
	    loadGCPhoneNumbers();
	    if (_phoneNumbers != this.phoneNumbers) {
		ejbContext.setDirty(true);
		this.phoneNumbers.clear();
		for (Iterator i = _phoneNumbers.iterator(); i.hasNext();) {
		    this.phoneNumbers.add(i.next(), false);
		}
	    }
	}

	/**
	 * Loads, then adds a single phone bean to the Set.
	 */
	public void jonasAddPhoneNumbers(JOnASPhoneEJBCoherenceHelper _x_phone_) {
	    loadGCPhoneNumbers();
            this.phoneNumbers.add(_x_phone_, false);
	}

	/**
	 * Loads, then removes a single phone bean from the Set.
	 */
	public void jonasRemovePhoneNumbers(JOnASPhoneEJBCoherenceHelper _x_phone_) {
	    loadGCPhoneNumbers();
            this.phoneNumbers.remove(_x_phone_, false);
	}

	public void jonasElemWrittenPhoneNumbers(JOnASPhoneEJBCoherenceHelper _x_phone_) {
	    
	}

	/**
	 * Writes the cached card's PName, or the coder's null PName when there is no card. After this
	 * call the stored field therefore never holds a Java null, which lets the public accessor skip
	 * its fallback.
	 */
	private void updatecreditCard() {
	    if (this.creditCard != null) {
                paSetCreditCard(((PObject) this.creditCard).getPName());
        } else {
            paSetCreditCard(factory.getPNameCoder("creditCard").getNull());
        }
	}

	/**
	 * Resolves the card through the local home only while the cache is empty. A null stored name
	 * or one that encodes no object makes getPObject return null, so the cache stays null.
	 */
	private void loadCMRCreditCard() {
            if (this.creditCard == null) {
                try {
                    this.creditCard = (CreditCardLocal) getPObject(this.paGetCreditCard(), true);
                } catch (PException _e) {
                    TraceEjb.logger.log(BasicLevel.ERROR, 
                        "impossible to load the reference", _e);
                    throw new EJBException("Impossible to load the reference", _e);
                }
            }
	}

	/**
	 * Drops the card reference, marks the state dirty and stores the null PName. ejbRemove uses it
	 * after the card itself has been removed.
	 */
	private void clearCreditCard()
	throws RemoveException {
            loadCMRCreditCard();
            if (this.creditCard != null) {
            }
            ejbContext.setDirty(true);
            this.creditCard = null;
	    updatecreditCard();
	}

	/**
	 * Resolves lazily and then returns the cached reference, which may be null.
	 */
	public CreditCardLocal getCreditCard() {
            loadCMRCreditCard();
            return this.creditCard;
	}

	/**
	 * Keeps the one-to-one link consistent on both sides. If the new card already belongs to
	 * another customer, that customer is detached first; the card then learns its new owner, the
	 * previous card loses its owner, and the reference is stored. Example: customer A holds card X
	 * and customer B calls setCreditCard(X). A receives jonasSetCreditCard(null), X is pointed at
	 * B, B's earlier card Y gets a null customer, and B stores X.
	 */
	public void setCreditCard(CreditCardLocal _creditCard) {
            loadCMRCreditCard();
            if (_creditCard != null) {
		JOnASCustomerEJBCoherenceHelper _owner = null;
		try {
		    _owner = ((JOnASCreditCardEJBCoherenceHelper) _creditCard).jonasGetCustomer();
		} catch (NoSuchObjectLocalException e) {
		    throw new IllegalArgumentException(e.getMessage());
		}
		if (_owner != null) {
		    try {
                    	// Only the other customer's side is cleared here, through the coherence
                    	// setter. That call does not notify the card, because the card is
                    	// reassigned just below.
                    	_owner.jonasSetCreditCard(null);
		    } catch (Exception e) {
			throw new EJBException("impossible to remove the relation of the bean which references the parameter", e);
		    }
		}
		// The card must be given this customer's own bean reference. The local object is
		// preferred, and the remote object is used when no local one exists.
		JOnASCustomerEJBCoherenceHelper _incomingInvoker = 
		    (JOnASCustomerEJBCoherenceHelper) this.ejbContext.get2EJBLocalObject();
		if (_incomingInvoker == null) _incomingInvoker = 
		    (JOnASCustomerEJBCoherenceHelper) this.ejbContext.getEJBObject();
                ((JOnASCreditCardEJBCoherenceHelper) _creditCard).jonasSetCustomer(_incomingInvoker);
            }
            // The card held before this call is told it has no customer.
            if (this.creditCard != null) {
	        ((JOnASCreditCardEJBCoherenceHelper) this.creditCard).jonasSetCustomer(null);
	    }
	    // A null argument always stores and marks dirty, while a non-null one does so only when it
	    // differs from the cached card. Changing the field goes through updatecreditCard so that
	    // the stored PName follows the cache.
	    if (_creditCard == null || !_creditCard.equals(this.creditCard)) {        
                ejbContext.setDirty(true);
	        this.creditCard = _creditCard;
	        updatecreditCard();
	    }
	}

	private PName paGetCreditCard() {
	    try {
		return super.paGetCreditCard((Object) null);
	    } catch (PException e) {
		throw new RuntimeException(e);
	    }
	}

	private void paSetCreditCard(PName name) {
	    try {
		super.paSetCreditCard(name, (Object) null);
	    } catch (PException e) {
		throw new RuntimeException(e);
	    }
	}

	/**
	 * Persistence-layer accessor. When nothing is stored, it derives the name from the cached card
	 * or uses the coder's null name, so it does not return a Java null.
	 */
	public PName paGetCreditCard(Object _conn_) throws PExceptionIO {
	    if (this.paGetCreditCard() == null) {
                if (this.creditCard != null) {
                    paSetCreditCard(((PObject) this.creditCard).getPName());
                } else {
                    paSetCreditCard(factory.getPNameCoder("creditCard").getNull());
                }
            }
	    return this.paGetCreditCard();
	}

	/**
	 * Called when stored state is pushed into this instance. Clearing the cache makes
	 * getCreditCard resolve the new name instead of returning a stale bean.
	 */
	public void paSetCreditCard(PName pname, Object _conn_) throws PExceptionIO {
	    this.creditCard = null; // force a reload at the next access
	    this.paSetCreditCard(pname);
	}

	/**
	 * Coherence getter: it loads the reference and returns it as the coherence type.
	 */
	public JOnASCreditCardEJBCoherenceHelper jonasGetCreditCard() {
	    loadCMRCreditCard();
	    return (JOnASCreditCardEJBCoherenceHelper) this.creditCard;
	}

	/**
	 * Updates only this side of the relationship and notifies nobody. The card and setCreditCard
	 * call it to attach or detach a customer. Null always marks dirty, while a non-null card does
	 * so only when it differs from the cache.
	 */
	public void jonasSetCreditCard(JOnASCreditCardEJBCoherenceHelper _x_creditCard_) {
	    if (_x_creditCard_ == null || !_x_creditCard_.equals(this.creditCard)) {
                ejbContext.setDirty(true);
	        this.creditCard = (CreditCardLocal) _x_creditCard_;
	        updatecreditCard();
	    }
	}

	/**
	 * Stores the cached address's PName, or the "homeAddress" coder's null PName when there is no
	 * address.
	 */
	private void updatehomeAddress() {
	    if (this.homeAddress != null) {
                paSetHomeAddress(((PObject) this.homeAddress).getPName());
        } else {
            paSetHomeAddress(factory.getPNameCoder("homeAddress").getNull());
        }
	}

	/**
	 * Resolves the address through the local home only while the cache is null. A null or empty
	 * name leaves the cache null.
	 */
	private void loadCMRHomeAddress() {
            if (this.homeAddress == null) {
                try {
                    this.homeAddress = (AddressLocal) getPObject(this.paGetHomeAddress(), true);
                } catch (PException _e) {
                    TraceEjb.logger.log(BasicLevel.ERROR, 
                        "impossible to load the reference", _e);
                    throw new EJBException("Impossible to load the reference", _e);
                }
            }
	}

	/**
	 * Drops the address reference, marks the state dirty and stores the null name. ejbRemove uses
	 * it after the address has been removed.
	 */
	private void clearHomeAddress()
	throws RemoveException {
            loadCMRHomeAddress();
            if (this.homeAddress != null) {
            }
            ejbContext.setDirty(true);
            this.homeAddress = null;
	    updatehomeAddress();
	}

	/**
	 * Resolves lazily and returns the cached address, which may be null.
	 */
	public AddressLocal getHomeAddress() {
            loadCMRHomeAddress();
            return this.homeAddress;
	}

	/**
	 * One-to-one maintenance for the address, in the same order as setCreditCard: detach the
	 * address from any customer that holds it, point it at this customer, release the previous
	 * address, then store the new reference if it changed.
	 */
	public void setHomeAddress(AddressLocal _homeAddress) {
            loadCMRHomeAddress();
            if (_homeAddress != null) {
		JOnASCustomerEJBCoherenceHelper _owner = null;
		try {
		    // Asks the address which customer currently references it. A removed address surfaces
		    // as NoSuchObjectLocalException and is turned into an IllegalArgumentException.
		    _owner = ((JOnASAddressEJBCoherenceHelper) _homeAddress).jonasGetJonasCMRCustomer_Address();
		} catch (NoSuchObjectLocalException e) {
		    throw new IllegalArgumentException(e.getMessage());
		}
		if (_owner != null) {
		    try {
                    	_owner.jonasSetHomeAddress(null);
		    } catch (Exception e) {
			throw new EJBException("impossible to remove the relation of the bean which references the parameter", e);
		    }
		}
		// The address receives this customer's local object, or the remote object when no local
		// one exists.
		JOnASCustomerEJBCoherenceHelper _incomingInvoker = 
		    (JOnASCustomerEJBCoherenceHelper) this.ejbContext.get2EJBLocalObject();
		if (_incomingInvoker == null) _incomingInvoker = 
		    (JOnASCustomerEJBCoherenceHelper) this.ejbContext.getEJBObject();
                ((JOnASAddressEJBCoherenceHelper) _homeAddress).jonasSetJonasCMRCustomer_Address(_incomingInvoker);
            }
            // The address held before this call loses its back-reference.
            if (this.homeAddress != null) {
	        ((JOnASAddressEJBCoherenceHelper) this.homeAddress).jonasSetJonasCMRCustomer_Address(null);
	    }
	    // A null argument always clears the field and marks dirty, while a non-null one changes it
	    // only when it differs from the cache.
	    if (_homeAddress == null || !_homeAddress.equals(this.homeAddress)) {        
                ejbContext.setDirty(true);
	        this.homeAddress = _homeAddress;
	        updatehomeAddress();
	    }
	}

	private PName paGetHomeAddress() {
	    try {
		return super.paGetHomeAddress((Object) null);
	    } catch (PException e) {
		throw new RuntimeException(e);
	    }
	}

	private void paSetHomeAddress(PName name) {
	    try {
		super.paSetHomeAddress(name, (Object) null);
	    } catch (PException e) {
		throw new RuntimeException(e);
	    }
	}

	/**
	 * When no name is stored, it derives one from the cached address or the coder's null name
	 * before returning.
	 */
	public PName paGetHomeAddress(Object _conn_) throws PExceptionIO {
	    if (this.paGetHomeAddress() == null) {
                if (this.homeAddress != null) {
                    paSetHomeAddress(((PObject) this.homeAddress).getPName());
                } else {
                    paSetHomeAddress(factory.getPNameCoder("homeAddress").getNull());
                }
            }
	    return this.paGetHomeAddress();
	}

	/**
	 * Persistence-layer setter. Dropping the cache makes the next getHomeAddress resolve the newly
	 * stored name.
	 */
	public void paSetHomeAddress(PName pname, Object _conn_) throws PExceptionIO {
	    this.homeAddress = null; // force a reload at the next access
	    this.paSetHomeAddress(pname);
	}

	/**
	 * Coherence getter for the address side.
	 */
	public JOnASAddressEJBCoherenceHelper jonasGetHomeAddress() {
	    loadCMRHomeAddress();
	    return (JOnASAddressEJBCoherenceHelper) this.homeAddress;
	}

	/**
	 * Sets only this side of the address link, without notifying the address. The address bean and
	 * setHomeAddress call it.
	 */
	public void jonasSetHomeAddress(JOnASAddressEJBCoherenceHelper _x_homeAddress_) {
	    if (_x_homeAddress_ == null || !_x_homeAddress_.equals(this.homeAddress)) {
                ejbContext.setDirty(true);
	        this.homeAddress = (AddressLocal) _x_homeAddress_;
	        updatehomeAddress();
	    }
	}

	/**
	 * Runs after the bean's own post-create and writes the whole state through the entity switch's
	 * binding in one call. The connection is released in finally, and a release failure is only
	 * logged so it cannot hide a creation error.
	 */
	public void ejbPostCreate(Integer _id) {
	    // call super.postCreate()
	    super.ejbPostCreate(_id);
            // write the bean state through the entity switch
	    PBinding _thepbind_ = (PBinding) ejbContext.getEntitySwitch();
		Object _conn_ = null;
            try {
			_conn_ = factory.getConnection(null);
		// The flag is cleared before the write, so the state saved here is not saved again by
		// ejbStore unless a setter changes something later.
		ejbContext.setDirty(false);
                _thepbind_.write(_conn_, this);              
            } catch (Exception e) {
		TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ",
		    getInnerException(e));
	        // The message comes from the innermost cause, so the caller sees the underlying
	        // persistence error.
	        throw new EJBException("Failed to create bean: " + getInnerException(e).getMessage());
	    } finally {
		try {
                	if (_conn_ != null)
		    		factory.releaseConnection(_conn_);
            	} catch (Exception re) {
		    TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", re);
			}
            }
	}

	/**
	 * Resets every persistent field and both Sets, so that no value from an earlier use of this
	 * pooled instance survives where the bean's ejbCreate does not set one. It then runs ejbCreate
	 * with the key gate open and exports the entity switch's binding under the new id to obtain
	 * this entity's PName.
	 */
	public PName _ejbCreate(
		Integer _id
		)
	throws CreateException {
            // reset all fields before the bean's ejbCreate initializes them
            this.paSetHasGoodCredit(false);
            this.paSetFirstName(null);
            // The raw state setter is used because setId would reject the call while the gate is
            // still closed.
            this.paSetId(null);
            this.paSetLastName(null);
            this.reservations.reset();
	    this.paSetReservations(null);
            this.phoneNumbers.reset();
	    this.paSetPhoneNumbers(null);
	    // The coherence setters are used here, so the references are cleared without notifying any
	    // related bean.
	    jonasSetCreditCard(null);
	    jonasSetHomeAddress(null);
            // The gate is open only around the bean's ejbCreate, which is where the id is
            // assigned.
            this.setPkAllowed = true;
	    // call the bean's ejbCreate
            super.ejbCreate(_id);
            this.setPkAllowed = false;
	    // store the PName of the bean in the entity switch
	    PBinding _thepbind_ = (PBinding) ejbContext.getEntitySwitch();
		Object _conn_ = null;
            try 	{
			_conn_ = factory.getConnection(null);
                        // The id is read after ejbCreate, so it is the value the bean set. If it
                        // was left null, the export fails with a naming error, which the catch
                        // below reports as an uninitialized key.
                        Integer _pk_ = getId();
                        _thepbind_.export(_conn_, JavaType.toObject(_pk_));
                        return (PName) _thepbind_.getPName();
            } catch (PExceptionExistingDSI be) {
	        throw new DuplicateKeyException(be.getMessage());
            } catch (PExceptionExistingName e) {
	        throw new DuplicateKeyException(e.getMessage());
            } catch (PExceptionNaming e) {
                throw new CreateException("The pk fields has not been initialized "
			+ "the ejbCreate method of the bean CustomerEJB");
            } catch (Exception e) {
		TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ",
		    getInnerException(e));
	        throw new CreateException("Failed to create bean: " + getInnerException(e).getMessage());
	    } finally {
		try {
                	if (_conn_ != null)
		    		factory.releaseConnection(_conn_);
            	} catch (Exception re) {
		    TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", re);
			}
            }
	}

	/**
	 * Turns the integer key into a PName with the Coder from the local home, or from the remote
	 * home when there is no local one, then delegates to the PName overload. A decode failure
	 * becomes FinderException.
	 */
	public PName ejbFindByPrimaryKey(java.lang.Integer _id)
	throws FinderException {
	    Coder coder = (Coder) (ejbContext.getEntityFactory().getLocalHome());
	    if (coder == null) coder = (Coder) (ejbContext.getEntityFactory().getHome());
	    Object _conn_ = null;
	    PName _pname = null;
	    try {
                _pname = (PName) coder.decode(_id);
	    } catch (Exception e) {
	    	TraceEjb.logger.log(BasicLevel.ERROR, 
		         "Failed to decode the primary key:" + _id, e);
	         throw new FinderException("Failed to decode the primary key:" + _id);
	    }
	    return ejbFindByPrimaryKey(_pname);
	}
	/**
	 * Binds the entity switch to the name and asks storage whether the object exists. A missing
	 * object unbinds the switch again and throws ObjectNotFoundException, which is rethrown
	 * unchanged so that the generic catch does not turn it into a plain FinderException.
	 */
	public PName ejbFindByPrimaryKey(PName _pname)
	throws FinderException {
		PBinding _thepbind_ = (PBinding) ejbContext.getEntitySwitch();
		Object _conn_ = null;
		try {
			_conn_ = factory.getConnection(null);
                        _thepbind_.bind(_pname);
                        if (!_thepbind_.exist(_conn_)) {
                            _thepbind_.unbind();
                            throw new ObjectNotFoundException(
                                "Object not found in database (ejbFindByPrimaryKey(" + _pname + "))");
                        }
                return _pname;
            } catch (ObjectNotFoundException _onfe) {
                throw _onfe;
            } catch (Exception _e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Failed to find bean from database in ejbFindByPrimaryKey" + _pname, 
			getInnerException(_e));
		    throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
			} finally {
			try {
                		if (_conn_ != null)
							factory.releaseConnection(_conn_);
            	} catch (Exception re) {
		    		TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", re);
				}
        }
	}
	/**
	 * Multi-object finder pattern shared by the collection finders below. It evaluates a factory
	 * query with the given parameters and collects one value per tuple into a new ArrayList. An
	 * empty result returns an empty list rather than throwing.
	 */
	public Collection ejbFindAllCustomers()
	throws FinderException {
		TupleCollection _tc = null;
		Object _conn_ = null;
		try {
	        	ParameterOperand[] _parameters_ = new ParameterOperand[0];
			_conn_ = factory.getConnection(null);
			// The numeric argument selects the query inside the factory; each finder passes its
			// own value.
			_tc = factory.evaluate(_conn_, 1, _parameters_);
                    ArrayList _result_ = new ArrayList();
                    // The do/while reads the current tuple before advancing, so the emptiness
                    // check must come first. Each iteration takes the column whose index equals
                    // the metadata size.
                    if (!_tc.isEmpty())
                        do {
                            _result_.add(_tc.getTuple()
                                .getObject(_tc.getMetaData().getSize()));
                        } while (_tc.next());
                    return _result_;
				} catch (PException _pe) {
     		    TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindAllCustomers", _pe);
     		    throw new FinderException("An error occured during the evaluation of the " +"FindAllCustomers" + " request:" + _pe.getMessage());
				} catch (MedorException _me) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindAllCustomers", _me);
		  	throw new FinderException("An error occured during the evaluation of the " +"FindAllCustomers" + " request:" + _me.getMessage());
				} finally {
			// The tuple collection and the connection are released separately, and each failure is
			// only logged, so a failed close does not prevent the connection release or replace
			// the finder's own exception.
			if (_tc != null)
				try {
					_tc.close();
				} catch (Exception _e) {
					TraceEjb.interp.log(BasicLevel.ERROR,
                               	"failed to close the TupleCollection in the finder method FindAllCustomers", _e);
				}
			if (_conn_ != null)
				try {
					factory.releaseConnection(_conn_);
				} catch (Exception _e) {
					TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", _e);
				}
		}
	}
	/**
	 * Binds the two string arguments as parameters ?1 and ?2 in that order, then collects the
	 * results like the other collection finders.
	 */
	public Collection ejbFindByName(String _firstName, String _lastName)
	throws FinderException {
		TupleCollection _tc = null;
		Object _conn_ = null;
		try {
	        	ParameterOperand[] _parameters_ = new ParameterOperand[2];
					_parameters_[0] = new BasicParameterOperand(PTypeSpace.STRING,
						"?1", _firstName);
					_parameters_[1] = new BasicParameterOperand(PTypeSpace.STRING,
						"?2", _lastName);
			_conn_ = factory.getConnection(null);
			_tc = factory.evaluate(_conn_, 5, _parameters_);
                    ArrayList _result_ = new ArrayList();
                    if (!_tc.isEmpty())
                        do {
                            _result_.add(_tc.getTuple()
                                .getObject(_tc.getMetaData().getSize()));
                        } while (_tc.next());
                    return _result_;
				} catch (PException _pe) {
     		    TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByName", _pe);
     		    throw new FinderException("An error occured during the evaluation of the " +"FindByName" + " request:" + _pe.getMessage());
				} catch (MedorException _me) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByName", _me);
		  	throw new FinderException("An error occured during the evaluation of the " +"FindByName" + " request:" + _me.getMessage());
				} finally {
			if (_tc != null)
				try {
					_tc.close();
				} catch (Exception _e) {
					TraceEjb.interp.log(BasicLevel.ERROR,
                               	"failed to close the TupleCollection in the finder method FindByName", _e);
				}
			if (_conn_ != null)
				try {
					factory.releaseConnection(_conn_);
				} catch (Exception _e) {
					TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", _e);
				}
		}
	}
	/**
	 * Single-object finder. An empty result throws ObjectNotFoundException, which is a
	 * FinderException and so passes the catches below unchanged. Exactly one tuple returns its
	 * PName, and more than one throws FinderException. Example: two matching customers lead isLast
	 * to return false on the first tuple.
	 */
	public PName ejbFindByExactName(String _firstName, String _lastName)
	throws FinderException {
		TupleCollection _tc = null;
		Object _conn_ = null;
		try {
	        	ParameterOperand[] _parameters_ = new ParameterOperand[2];
					_parameters_[0] = new BasicParameterOperand(PTypeSpace.STRING,
						"?1", _firstName);
					_parameters_[1] = new BasicParameterOperand(PTypeSpace.STRING,
						"?2", _lastName);
			_conn_ = factory.getConnection(null);
			_tc = factory.evaluate(_conn_, 3, _parameters_);
			if ( _tc.isEmpty() ) {
				throw new ObjectNotFoundException("The bean was not found in the support");
			}
			PName primaryKey = 
                     			(PName) ( _tc.getTuple().getObject(_tc.getMetaData().getSize()) );
			if (_tc.isLast()) {
				return primaryKey;
			} else {
				throw new FinderException("There is more than one object in response to the FindByExactName single-object finder");
			}
				} catch (PException _pe) {
				TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the finder method FindByExactName", getInnerException(_pe));
				throw new FinderException("An error occured during the evaluation of the " +"FindByExactName" + " request:" + _pe.getMessage());
				} catch (MedorException _me) {
				TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the finder method FindByExactName", getInnerException(_me));
				throw new FinderException("An error occured during the evaluation of the " +"FindByExactName" + " request:" + _me.getMessage());
				} finally {
			if (_tc != null)
				try {
					_tc.close();
				} catch (Exception _e) {
					TraceEjb.interp.log(BasicLevel.ERROR,
                               	"failed to close the TupleCollection in the finder method FindByExactName", _e);
				}
			if (_conn_ != null)
				try {
					factory.releaseConnection(_conn_);
				} catch (Exception _e) {
					TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", _e);
				}
		}
	}
	/**
	 * Three string parameters, ?1 to ?3, bound in argument order.
	 */
	public Collection ejbFindByNameAndState(String _firstName, String _lastName, String _state)
	throws FinderException {
		TupleCollection _tc = null;
		Object _conn_ = null;
		try {
	        	ParameterOperand[] _parameters_ = new ParameterOperand[3];
					_parameters_[0] = new BasicParameterOperand(PTypeSpace.STRING,
						"?1", _firstName);
					_parameters_[1] = new BasicParameterOperand(PTypeSpace.STRING,
						"?2", _lastName);
					_parameters_[2] = new BasicParameterOperand(PTypeSpace.STRING,
						"?3", _state);
			_conn_ = factory.getConnection(null);
			_tc = factory.evaluate(_conn_, 6, _parameters_);
                    ArrayList _result_ = new ArrayList();
                    if (!_tc.isEmpty())
                        do {
                            _result_.add(_tc.getTuple()
                                .getObject(_tc.getMetaData().getSize()));
                        } while (_tc.next());
                    return _result_;
				} catch (PException _pe) {
     		    TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByNameAndState", _pe);
     		    throw new FinderException("An error occured during the evaluation of the " +"FindByNameAndState" + " request:" + _pe.getMessage());
				} catch (MedorException _me) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByNameAndState", _me);
		  	throw new FinderException("An error occured during the evaluation of the " +"FindByNameAndState" + " request:" + _me.getMessage());
				} finally {
			if (_tc != null)
				try {
					_tc.close();
				} catch (Exception _e) {
					TraceEjb.interp.log(BasicLevel.ERROR,
                               	"failed to close the TupleCollection in the finder method FindByNameAndState", _e);
				}
			if (_conn_ != null)
				try {
					factory.releaseConnection(_conn_);
				} catch (Exception _e) {
					TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", _e);
				}
		}
	}
	/**
	 * Parameterless single-object finder with the same rules as FindByExactName: none is
	 * ObjectNotFoundException, exactly one returns its PName, and more than one is a
	 * FinderException.
	 */
	public PName ejbFindSmith90()
	throws FinderException {
		TupleCollection _tc = null;
		Object _conn_ = null;
		try {
	        	ParameterOperand[] _parameters_ = new ParameterOperand[0];
			_conn_ = factory.getConnection(null);
			_tc = factory.evaluate(_conn_, 11, _parameters_);
			if ( _tc.isEmpty() ) {
				throw new ObjectNotFoundException("The bean was not found in the support");
			}
			PName primaryKey = 
                     			(PName) ( _tc.getTuple().getObject(_tc.getMetaData().getSize()) );
			if (_tc.isLast()) {
				return primaryKey;
			} else {
				throw new FinderException("There is more than one object in response to the FindSmith90 single-object finder");
			}
				} catch (PException _pe) {
				TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the finder method FindSmith90", getInnerException(_pe));
				throw new FinderException("An error occured during the evaluation of the " +"FindSmith90" + " request:" + _pe.getMessage());
				} catch (MedorException _me) {
				TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the finder method FindSmith90", getInnerException(_me));
				throw new FinderException("An error occured during the evaluation of the " +"FindSmith90" + " request:" + _me.getMessage());
				} finally {
			if (_tc != null)
				try {
					_tc.close();
				} catch (Exception _e) {
					TraceEjb.interp.log(BasicLevel.ERROR,
                               	"failed to close the TupleCollection in the finder method FindSmith90", _e);
				}
			if (_conn_ != null)
				try {
					factory.releaseConnection(_conn_);
				} catch (Exception _e) {
					TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", _e);
				}
		}
	}
	/**
	 * Parameterless collection finder using the shared collect loop.
	 */
	public Collection ejbFindByGoodCredit()
	throws FinderException {
		TupleCollection _tc = null;
		Object _conn_ = null;
		try {
	        	ParameterOperand[] _parameters_ = new ParameterOperand[0];
			_conn_ = factory.getConnection(null);
			_tc = factory.evaluate(_conn_, 4, _parameters_);
                    ArrayList _result_ = new ArrayList();
                    if (!_tc.isEmpty())
                        do {
                            _result_.add(_tc.getTuple()
                                .getObject(_tc.getMetaData().getSize()));
                        } while (_tc.next());
                    return _result_;
				} catch (PException _pe) {
     		    TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByGoodCredit", _pe);
     		    throw new FinderException("An error occured during the evaluation of the " +"FindByGoodCredit" + " request:" + _pe.getMessage());
				} catch (MedorException _me) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByGoodCredit", _me);
		  	throw new FinderException("An error occured during the evaluation of the " +"FindByGoodCredit" + " request:" + _me.getMessage());
				} finally {
			if (_tc != null)
				try {
					_tc.close();
				} catch (Exception _e) {
					TraceEjb.interp.log(BasicLevel.ERROR,
                               	"failed to close the TupleCollection in the finder method FindByGoodCredit", _e);
				}
			if (_conn_ != null)
				try {
					factory.releaseConnection(_conn_);
				} catch (Exception _e) {
					TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", _e);
				}
		}
	}
	/**
	 * City and state are bound as ?1 and ?2.
	 */
	public Collection ejbFindByCity(String _city, String _state)
	throws FinderException {
		TupleCollection _tc = null;
		Object _conn_ = null;
		try {
	        	ParameterOperand[] _parameters_ = new ParameterOperand[2];
					_parameters_[0] = new BasicParameterOperand(PTypeSpace.STRING,
						"?1", _city);
					_parameters_[1] = new BasicParameterOperand(PTypeSpace.STRING,
						"?2", _state);
			_conn_ = factory.getConnection(null);
			_tc = factory.evaluate(_conn_, 2, _parameters_);
                    ArrayList _result_ = new ArrayList();
                    if (!_tc.isEmpty())
                        do {
                            _result_.add(_tc.getTuple()
                                .getObject(_tc.getMetaData().getSize()));
                        } while (_tc.next());
                    return _result_;
				} catch (PException _pe) {
     		    TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByCity", _pe);
     		    throw new FinderException("An error occured during the evaluation of the " +"FindByCity" + " request:" + _pe.getMessage());
				} catch (MedorException _me) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByCity", _me);
		  	throw new FinderException("An error occured during the evaluation of the " +"FindByCity" + " request:" + _me.getMessage());
				} finally {
			if (_tc != null)
				try {
					_tc.close();
				} catch (Exception _e) {
					TraceEjb.interp.log(BasicLevel.ERROR,
                               	"failed to close the TupleCollection in the finder method FindByCity", _e);
				}
			if (_conn_ != null)
				try {
					factory.releaseConnection(_conn_);
				} catch (Exception _e) {
					TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", _e);
				}
		}
	}
	/**
	 * Parameterless collection finder that returns an empty list when nothing matches.
	 */
	public Collection ejbFindInHotStates()
	throws FinderException {
		TupleCollection _tc = null;
		Object _conn_ = null;
		try {
	        	ParameterOperand[] _parameters_ = new ParameterOperand[0];
			_conn_ = factory.getConnection(null);
			_tc = factory.evaluate(_conn_, 9, _parameters_);
                    ArrayList _result_ = new ArrayList();
                    if (!_tc.isEmpty())
                        do {
                            _result_.add(_tc.getTuple()
                                .getObject(_tc.getMetaData().getSize()));
                        } while (_tc.next());
                    return _result_;
				} catch (PException _pe) {
     		    TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindInHotStates", _pe);
     		    throw new FinderException("An error occured during the evaluation of the " +"FindInHotStates" + " request:" + _pe.getMessage());
				} catch (MedorException _me) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindInHotStates", _me);
		  	throw new FinderException("An error occured during the evaluation of the " +"FindInHotStates" + " request:" + _me.getMessage());
				} finally {
			if (_tc != null)
				try {
					_tc.close();
				} catch (Exception _e) {
					TraceEjb.interp.log(BasicLevel.ERROR,
                               	"failed to close the TupleCollection in the finder method FindInHotStates", _e);
				}
			if (_conn_ != null)
				try {
					factory.releaseConnection(_conn_);
				} catch (Exception _e) {
					TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", _e);
				}
		}
	}
	/**
	 * Parameterless collection finder following the same collect and release pattern.
	 */
	public Collection ejbFindWithNoReservations()
	throws FinderException {
		TupleCollection _tc = null;
		Object _conn_ = null;
		try {
	        	ParameterOperand[] _parameters_ = new ParameterOperand[0];
			_conn_ = factory.getConnection(null);
			_tc = factory.evaluate(_conn_, 12, _parameters_);
                    ArrayList _result_ = new ArrayList();
                    if (!_tc.isEmpty())
                        do {
                            _result_.add(_tc.getTuple()
                                .getObject(_tc.getMetaData().getSize()));
                        } while (_tc.next());
                    return _result_;
				} catch (PException _pe) {
     		    TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindWithNoReservations", _pe);
     		    throw new FinderException("An error occured during the evaluation of the " +"FindWithNoReservations" + " request:" + _pe.getMessage());
				} catch (MedorException _me) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindWithNoReservations", _me);
		  	throw new FinderException("An error occured during the evaluation of the " +"FindWithNoReservations" + " request:" + _me.getMessage());
				} finally {
			if (_tc != null)
				try {
					_tc.close();
				} catch (Exception _e) {
					TraceEjb.interp.log(BasicLevel.ERROR,
                               	"failed to close the TupleCollection in the finder method FindWithNoReservations", _e);
				}
			if (_conn_ != null)
				try {
					factory.releaseConnection(_conn_);
				} catch (Exception _e) {
					TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", _e);
				}
		}
	}
	/**
	 * The cruise is passed as a PName-typed parameter. A null cruise is replaced by the null name
	 * from the binder of the bean factory registered as "CruiseEJB", so the query always receives
	 * a typed name rather than a Java null.
	 */
	public Collection ejbFindOnCruise(CruiseLocal _cruise)
	throws FinderException {
		TupleCollection _tc = null;
		Object _conn_ = null;
		try {
	        	ParameterOperand[] _parameters_ = new ParameterOperand[1];
		if (_cruise == null) {
                    PClassMapping cmCruise = (PClassMapping) 
		    	factory.getContainer().getBeanFactory("CruiseEJB");
					_parameters_[0] = new BasicParameterOperand(PTypeSpaceMedor.PNAME,
						"?1", cmCruise.getPBinder().getNull());
		} else 
				_parameters_[0] = new BasicParameterOperand(PTypeSpaceMedor.PNAME,
					"?1", ((PObject) _cruise).getPName());
			_conn_ = factory.getConnection(null);
			_tc = factory.evaluate(_conn_, 10, _parameters_);
                    ArrayList _result_ = new ArrayList();
                    if (!_tc.isEmpty())
                        do {
                            _result_.add(_tc.getTuple()
                                .getObject(_tc.getMetaData().getSize()));
                        } while (_tc.next());
                    return _result_;
				} catch (PException _pe) {
     		    TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindOnCruise", _pe);
     		    throw new FinderException("An error occured during the evaluation of the " +"FindOnCruise" + " request:" + _pe.getMessage());
				} catch (MedorException _me) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindOnCruise", _me);
		  	throw new FinderException("An error occured during the evaluation of the " +"FindOnCruise" + " request:" + _me.getMessage());
				} finally {
			if (_tc != null)
				try {
					_tc.close();
				} catch (Exception _e) {
					TraceEjb.interp.log(BasicLevel.ERROR,
                               	"failed to close the TupleCollection in the finder method FindOnCruise", _e);
				}
			if (_conn_ != null)
				try {
					factory.releaseConnection(_conn_);
				} catch (Exception _e) {
					TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", _e);
				}
		}
	}
	/**
	 * A single string parameter ?1 carries the state.
	 */
	public Collection ejbFindByState(String _state)
	throws FinderException {
		TupleCollection _tc = null;
		Object _conn_ = null;
		try {
	        	ParameterOperand[] _parameters_ = new ParameterOperand[1];
					_parameters_[0] = new BasicParameterOperand(PTypeSpace.STRING,
						"?1", _state);
			_conn_ = factory.getConnection(null);
			_tc = factory.evaluate(_conn_, 8, _parameters_);
                    ArrayList _result_ = new ArrayList();
                    if (!_tc.isEmpty())
                        do {
                            _result_.add(_tc.getTuple()
                                .getObject(_tc.getMetaData().getSize()));
                        } while (_tc.next());
                    return _result_;
				} catch (PException _pe) {
     		    TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByState", _pe);
     		    throw new FinderException("An error occured during the evaluation of the " +"FindByState" + " request:" + _pe.getMessage());
				} catch (MedorException _me) {
			TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByState", _me);
		  	throw new FinderException("An error occured during the evaluation of the " +"FindByState" + " request:" + _me.getMessage());
				} finally {
			if (_tc != null)
				try {
					_tc.close();
				} catch (Exception _e) {
					TraceEjb.interp.log(BasicLevel.ERROR,
                               	"failed to close the TupleCollection in the finder method FindByState", _e);
				}
			if (_conn_ != null)
				try {
					factory.releaseConnection(_conn_);
				} catch (Exception _e) {
					TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", _e);
				}
		}
	}

	/**
	 * Stores the context and, only on the first call for this instance (factory still null),
	 * fetches the factory and the select-for-update setting and builds both relationship Sets.
	 * Each Set gets its class mapping, this context, a listener holding this bean and a new
	 * binding. A failure to create a binding is logged and thrown as EJBException. The superclass
	 * is called last, once the fields are in place.
	 */
	public void setEntityContext(EntityContext context) {
            // Closes the key gate in case an earlier use of the instance left it open.
            setPkAllowed = false;

	    ejbContext = (JEntityContext) context;
	    if (factory == null) {
		factory = (MedorFactory) ejbContext.getEntityFactory();
	    	Object _conn_ = null;

		    // manage the reservations collection-value-typed CMR field
	            selectForUpdate = factory.getSelectForUpdate();
		    reservations = (Set) new Set();
		    PClassMapping cmreservations = factory.getGenClassMapping("reservations");
		    reservations.setPClassMapping(cmreservations);
		    reservations.setEntityContext(ejbContext);
		    // The listener is constructed with this instance, so Set changes can reach back into
		    // this bean.
		    reservations.setListener(new reservationsOfCustomerEJBListener(this));
		    try {
			reservations.setPBinding(cmreservations.createPBinding());
		    } catch (PException pe) {
	    		TraceEjb.interp.log(BasicLevel.ERROR,
			    "Impossible to create a PBinding for the relation "
			    + "reservations", pe);
		    throw new EJBException(
			"Impossible to create a PBinding for the relation "
			+ "reservations", pe);
		    }

		    // manage the phoneNumbers collection-value-typed CMR field
		    phoneNumbers = (Set) new Set();
		    PClassMapping cmphoneNumbers = factory.getGenClassMapping("phoneNumbers");
		    phoneNumbers.setPClassMapping(cmphoneNumbers);
		    phoneNumbers.setEntityContext(ejbContext);
		    phoneNumbers.setListener(new phoneNumbersOfCustomerEJBListener(this));
		    try {
			phoneNumbers.setPBinding(cmphoneNumbers.createPBinding());
		    } catch (PException pe) {
	    		TraceEjb.interp.log(BasicLevel.ERROR,
			    "Impossible to create a PBinding for the relation "
			    + "phoneNumbers", pe);
		    throw new EJBException(
			"Impossible to create a PBinding for the relation "
			+ "phoneNumbers", pe);
		    }
	    }
	    super.setEntityContext(context);
	}

	/**
	 * Closes the key gate again before the bean's own activation callback runs.
	 */
	public void ejbActivate() {
            setPkAllowed = false;
	    super.ejbActivate();
	}

	/**
	 * Binds the entity switch to the instance's primary key and reads every stored field into this
	 * accessor inside the current transaction, passing the select-for-update setting. The Sets are
	 * not read here: resetting their flags makes them reload on next access. Clearing the dirty
	 * flag records that memory now matches storage. The bean's ejbLoad runs after the connection
	 * is released, so it sees the loaded values.
	 */
	public void ejbLoad() {
	    Object _conn_ = null;
	    PBinding _thepbind_ = (PBinding) ejbContext.getEntitySwitch();
	    try 	{
		_conn_ = factory.getConnection(null);
                _thepbind_.bind((PName) ((JEntitySwitch) _thepbind_).getPrimaryKey());
		_thepbind_.read(_conn_, this, this.jonasGetCurrentTransaction(), this.selectForUpdate);
		this.reservationsloaded = false;
		this.phoneNumbersloaded = false;
		ejbContext.setDirty(false);
	    } catch (Exception _e) {
	    	TraceEjb.logger.log(BasicLevel.ERROR, 
			"Jorm could not load bean instance");
	        throw new EJBException(getInnerException(_e));
	    } finally {
		try {
                	if (_conn_ != null)
		    		factory.releaseConnection(_conn_);
            	} catch (Exception re) {
		    TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", re);
			}
            }
	    super.ejbLoad();
	}

        /**
         * The bean's own ejbStore runs first, so changes it makes are included in the test below.
         * Nothing is written unless the context is dirty or a Set reports changes. Scalar state is
         * written through the entity switch, and each modified Set is written under its PName,
         * which is exported from the primary key if missing. Example: dirty state and changed
         * reservations share one connection, while only changed phone numbers open the connection
         * just before the Set write.
         */
        public void ejbStore() {
            super.ejbStore();
				if (
				ejbContext.isDirty() || 
                                this.reservations.gcIsModified() || 
                                this.phoneNumbers.gcIsModified()
				) {
                	Object _conn_ = null;
                try {
                    PName _pname_ = null;
						if (ejbContext.isDirty()) {
                        _conn_ = factory.getConnection(null);
                        PBinding _thepbind_ = 
                            (PBinding) ejbContext.getEntitySwitch();
                        _pname_ = (PName) ((JEntitySwitch) _thepbind_).getPrimaryKey();
                        _thepbind_.bind(_pname_);
			// The flag is cleared before writing. If the write throws, the flag stays false, and
			// the EJBException below is what reports the failure.
			ejbContext.setDirty(false);
                        _thepbind_.write(_conn_, this);              
						}
								if (this.reservations.gcIsModified()) {
					    if (this.paGetReservations() == null) {
						if (_pname_ == null)
						    _pname_ = (PName) ejbContext.getEntitySwitch().getPrimaryKey();
						try {
						    PNamingContext pncoder = 
							(PNamingContext) factory.getPNameCoder("reservations");
						    this.paSetReservations(pncoder.export(_conn_, this.reservations.gcGetPBinding(), _pname_));
						} catch (PExceptionIO pe) {
						    throw pe;
						} catch (PException e) {
						    throw new PExceptionIO(e, "Impossible to fetch a PName of the 'reservations' field");
						}
					    }
					    // A connection is opened here only if the scalar write did not already
					    // open one.
					    if (_conn_ == null)  _conn_ = factory.getConnection(null);
					    this.reservations.write(this.paGetReservations(), _conn_);
								}
								if (this.phoneNumbers.gcIsModified()) {
					    if (this.paGetPhoneNumbers() == null) {
						if (_pname_ == null)
						    _pname_ = (PName) ejbContext.getEntitySwitch().getPrimaryKey();
						try {
						    PNamingContext pncoder = 
							(PNamingContext) factory.getPNameCoder("phoneNumbers");
						    this.paSetPhoneNumbers(pncoder.export(_conn_, this.phoneNumbers.gcGetPBinding(), _pname_));
						} catch (PExceptionIO pe) {
						    throw pe;
						} catch (PException e) {
						    throw new PExceptionIO(e, "Impossible to fetch a PName of the 'phoneNumbers' field");
						}
					    }
					    if (_conn_ == null)  _conn_ = factory.getConnection(null);
					    this.phoneNumbers.write(this.paGetPhoneNumbers(), _conn_);
								}
            } catch (Exception e) {
				TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to store", 
				getInnerException(e));
                throw new EJBException(e);
            } finally {
		try {
			if (_conn_ != null) factory.releaseConnection(_conn_);
		} catch (Exception re) {
		    	TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", re);
		}
            }
			}
	}

    /**
     * Re-entry guard. A call made while removal is already running returns at once, and the
     * finally block clears the flag so that a later removal of a reused instance still runs.
     */
    private boolean ejbRemoveCalled = false; // avoid multiple calls of this method

    /**
     * Removes the customer in two phases. The first runs the bean's ejbRemove, removes each phone
     * bean, the credit card and the home address, clears both Sets and drops both references. The
     * second, reached only if the first did not throw, unexports this entity's name and writes its
     * state, then unexports and writes both Sets under their names. Reservation beans are only
     * unlinked from the Set, not removed.
     */
    public void ejbRemove()
    throws RemoveException {
		if (ejbRemoveCalled) {return;}
		ejbRemoveCalled = true;

		try
		{
	   // call the bean's ejbRemove
		super.ejbRemove();
			//  cascade remove for phoneNumbers 
		this.loadGCPhoneNumbers();
	// Each element is removed as a local bean, so removal of the phone beans goes through their
	// own remove logic.
	for (Iterator i = this.phoneNumbers.iterator(); i.hasNext();) {
	    EJBLocalObject helperToBeRemoved = (EJBLocalObject) i.next();
		    helperToBeRemoved.remove();
	}
	      //  cascade remove for creditCard 
	  this.loadCMRCreditCard();
	    if (this.creditCard != null) {
	      this.creditCard.remove();
	  }
	      //  cascade remove for homeAddress 
	  this.loadCMRHomeAddress();
	    if (this.homeAddress != null) {
	      this.homeAddress.remove();
	  }
			// load collection
			loadGCReservations();
			// clear collection
			this.reservations.clear();
			// load collection
			loadGCPhoneNumbers();
			// clear collection
			this.phoneNumbers.gcClear(true);

	    // remove the single-valued relation
	  clearCreditCard();
		// remove the single-valued relation
	  clearHomeAddress();
		} finally
		{
			ejbRemoveCalled = false;
		}
	    // The entity switch is bound to this instance's primary key before the unexport, so the
	    // unexport and the following write act on this entity.
	    PBinding _thepbind_ = (PBinding) ejbContext.getEntitySwitch();
		Object _conn_ = null;
            try 	{  //  removal of the bean
			_conn_ = factory.getConnection(null);
                        Object _pk_ 
                            = ((JEntitySwitch) _thepbind_).getPrimaryKey();
                    _thepbind_.bind((PName) ((JEntitySwitch) _thepbind_).getPrimaryKey());
                    _thepbind_.unexport(_conn_);
						_thepbind_.write(_conn_, this);              
								// store the one-to-many multivalued CMR field
			    if (this.paGetReservations() == null) {
				PNamingContext pncoder = (PNamingContext) factory.getPNameCoder("reservations");
				this.paSetReservations(pncoder.export(_conn_, this.reservations.gcGetPBinding(), (PName) _pk_));
                            }
		    // Binding the Set's binding to the collection name and unexporting it drops the
		    // collection's name, after which the emptied Set is written.
		    PBinding _rbind_ = this.reservations.gcGetPBinding();
		    _rbind_.bind(this.paGetReservations());
		    _rbind_.unexport(_conn_);
	            this.reservations.write(this.paGetReservations(), _conn_);
								// store the one-to-many multivalued CMR field
			    if (this.paGetPhoneNumbers() == null) {
				PNamingContext pncoder = (PNamingContext) factory.getPNameCoder("phoneNumbers");
				this.paSetPhoneNumbers(pncoder.export(_conn_, this.phoneNumbers.gcGetPBinding(), (PName) _pk_));
                            }
		    PBinding _pnbind_ = this.phoneNumbers.gcGetPBinding();
		    _pnbind_.bind(this.paGetPhoneNumbers());
		    _pnbind_.unexport(_conn_);
	            this.phoneNumbers.write(this.paGetPhoneNumbers(), _conn_);
									// Clearing the flag keeps a later ejbStore from writing the
									// removed entity again.
									ejbContext.setDirty(false);
	    } catch (Exception e) {
		    TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to remove", getInnerException(e));
	        throw new RemoveException(e.getMessage());
	    } finally {
		try {
			if (_conn_ != null) factory.releaseConnection(_conn_);
		} catch (Exception re) {
		TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", re);
			}
	}
	}

	/**
	 * Returns the bean reference for a PName, through the local or remote home
	 * of the referenced bean.
	 * @param pname - the PName for this reference
	 * @param isLocal - indicates if the get concerns a local object or not
	 * @throws PException - various problem
	 * @return - the bean reference, or null for a null PName
	 */
	private Object getPObject(PName pname, boolean isLocal) throws PException {
	    // The name's manager is cast to a binder whose class mapping is the referenced bean's
	    // factory, and that factory's local or remote home turns the name into a bean reference. A
	    // name that encodes no object yields null just as a Java null does.
	    if (pname != null && !pname.isNull()) {
		JEntityFactory cm = (JEntityFactory) ((PBinder) pname.getPNameManager()).getBinderClassMapping();
		if (isLocal) {
		    PObjectHome ho = (PObjectHome) cm.getLocalHome();
		    return ho.getPObject(pname);
		} else {
		    PObjectHome ho = (PObjectHome) cm.getHome();
		    return ho.getPObject(pname);
		}
	    } else
	    	return null;
	}

	/**
	 * This instance is itself the memory object that the bindings read into and write from.
	 */
	public Object getMemoryInstance() {
		return this;
	}

	/**
	 * Follows nested causes through PException, MedorException and EJBException until it reaches
	 * one with no recorded cause, then returns it. Example: an EJBException caused by a PException
	 * that nests an SQLException returns the SQLException. Any other exception type is returned as
	 * given.
	 */
	private static Exception getInnerException(Exception pe) {
	    Exception returnexception = pe;
	    boolean end = false;
	    while (!end) {
		if (returnexception instanceof PException
		    && ((PException) returnexception).getNestedException() != null) {
		    returnexception
		        = (Exception) ((PException) returnexception).getNestedException();
		} else if (returnexception instanceof MedorException
		    && ((MedorException) returnexception).getNestedException() != null) {
		    returnexception
		        = (Exception) ((MedorException) returnexception).getNestedException();
		} else if (returnexception instanceof EJBException
			&& ((EJBException) returnexception).getCausedByException() != null) {
		    returnexception
		        = (Exception) ((EJBException) returnexception).getCausedByException();
		} else {
		    end = true;
		}
	    }
	    return returnexception;
	}

	//========================================================================
	//===== tx handling
	//========================================================================

	private Object jonasGetCurrentTransaction() {
	    // Asks the factory's transaction manager for the current transaction. A SystemException is
	    // logged and null is returned, so a lazy Set load still runs, just without a transaction.
	    try {
		return factory.getTransactionManager().getTransaction();
	    } catch (SystemException se) {
	    	TraceEjb.logger.log(BasicLevel.ERROR, "Cannot get the current transaction to do the read:", se);
		return null;
	    }
        }

}
