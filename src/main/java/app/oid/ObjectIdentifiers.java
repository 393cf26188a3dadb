/*
 * Builds a tree of ASN.1 object identifiers from one root. Each constant is formed by appending
 * arcs to its parent with branch, so changing a parent shifts every descendant.
 */
package app.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIdentifiers
{
    ASN1ObjectIdentifier rootOid = new ASN1ObjectIdentifier("0.4.0.127.0.7");

    /**
     * Resolves to 0.4.0.127.0.7.1.1; the key-agreement and signature subtrees both hang from it.
     */
    ASN1ObjectIdentifier algorithmOid = rootOid.branch("1.1");

    ASN1ObjectIdentifier keyAgreementOid = algorithmOid.branch("4.1");

    /**
     * Variants use single arcs under keyAgreementOid; for example, variantOid10 is
     * 0.4.0.127.0.7.1.1.4.1.10, and arcs 1 to 6 and 8 to 11 are defined.
     */
    ASN1ObjectIdentifier variantOid1 = keyAgreementOid.branch("1");
    ASN1ObjectIdentifier variantOid2 = keyAgreementOid.branch("2");
    ASN1ObjectIdentifier variantOid3 = keyAgreementOid.branch("3");
    ASN1ObjectIdentifier variantOid4 = keyAgreementOid.branch("4");
    ASN1ObjectIdentifier variantOid5 = keyAgreementOid.branch("5");
    ASN1ObjectIdentifier variantOid6 = keyAgreementOid.branch("6");
    ASN1ObjectIdentifier variantOid8 = keyAgreementOid.branch("8");
    ASN1ObjectIdentifier variantOid9 = keyAgreementOid.branch("9");
    ASN1ObjectIdentifier variantOid10 = keyAgreementOid.branch("10");
    ASN1ObjectIdentifier variantOid11 = keyAgreementOid.branch("11");

    /**
     * Hangs directly off rootOid, outside the algorithm subtree: 0.4.0.127.0.7.1.
     */
    ASN1ObjectIdentifier rootVersionOid = rootOid.branch("1");

    ASN1ObjectIdentifier signatureOid = algorithmOid.branch("5.1");

    ASN1ObjectIdentifier hashOid = signatureOid.branch("1");

    ASN1ObjectIdentifier hashOid1 = hashOid.branch("1");

    ASN1ObjectIdentifier hashOid2 = hashOid.branch("2");

    ASN1ObjectIdentifier hashOid3 = hashOid.branch("3");

    ASN1ObjectIdentifier hashOid4 = hashOid.branch("4");

    ASN1ObjectIdentifier hashOid5 = hashOid.branch("5");
    ASN1ObjectIdentifier hashOid6 = hashOid.branch("6");

    /**
     * Shares the signatureOid parent with hashOid, at arc 2 instead of 1.
     */
    ASN1ObjectIdentifier wrapOid = signatureOid.branch("2");

    ASN1ObjectIdentifier wrapOid1 = wrapOid.branch("1");

    ASN1ObjectIdentifier wrapOid2 = wrapOid.branch("2");

    ASN1ObjectIdentifier wrapOid3 = wrapOid.branch("3");

    ASN1ObjectIdentifier wrapOid4 = wrapOid.branch("4");

}
